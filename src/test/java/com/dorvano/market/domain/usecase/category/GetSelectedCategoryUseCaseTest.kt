package com.dorvano.market.domain.usecase.category

import com.dorvano.core.domain.model.business.MarketCategoryBO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class GetSelectedCategoryUseCaseTest {

    private val useCase = GetSelectedCategoryUseCase(Dispatchers.Unconfined)

    private fun category(id: String, custom: Boolean? = false) = MarketCategoryBO().apply { this.id = id; isCustomCategory = custom }

    private fun pagesOf(vararg categories: MarketCategoryBO) =
        (0 until categories.count { it.isCustomCategory != true }).map { index ->
            runBlocking { useCase(GetSelectedCategoryUseCase.Param(categories.toList(), index)) }.id
        }

    @Test
    fun aPageIndexSkipsTheCustomCategoryBeforeOrWithinThePages() {
        assertEquals(listOf("A", "B", "C"), pagesOf(category("X", custom = true), category("A"), category("B", custom = null), category("C")))
        assertEquals(listOf("A", "B", "C"), pagesOf(category("A"), category("B"), category("Y", custom = true), category("C")))
    }
}
