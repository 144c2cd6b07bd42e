package com.dorvano.market.domain.usecase.category

import com.dorvano.core.domain.model.business.MarketCategoryBO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class GetCategoryPositionUseCaseTest {

    private val useCase = GetCategoryPositionUseCase(Dispatchers.Unconfined)

    private fun category(id: String?, custom: Boolean? = false) = MarketCategoryBO().apply { this.id = id; isCustomCategory = custom }

    private val categories = mutableListOf(category("X", custom = true), category("A"), category("N", custom = null), category("B"), category("C"))

    private fun positionOf(selected: MarketCategoryBO?) = runBlocking { useCase(GetCategoryPositionUseCase.Param(categories, selected)) }

    @Test
    fun onlyPlainCategoriesBeforeTheSelectedOneAreCounted() {
        assertEquals(0, positionOf(category("A")))
        assertEquals(2, positionOf(category("C")))
    }

    @Test
    fun noSelectionOrAnUnknownOneCountsEveryPlainCategory() {
        assertEquals(3, positionOf(null))
        assertEquals(3, positionOf(category("Z")))
        assertEquals(3, positionOf(category(null)))
    }
}
