package com.dorvano.market.domain.usecase.home

import com.dorvano.core.domain.model.business.MarketCategoryBO
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.model.business.MarketSubCategoryBO
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.domain.usecase.home.GetSingleCategoryProductsUseCase.State
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class GetSingleCategoryProductsUseCaseTest {

    private val configuration = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ConfigurationRepository::class.java)) { _, m, _ ->
        check(m.name == "getServices"); listOf(Any(), Any())
    } as ConfigurationRepository

    private val useCase = GetSingleCategoryProductsUseCase(configuration, Dispatchers.Unconfined)

    private fun sub(id: String, name: String?, vararg products: String) =
        MarketSubCategoryBO(id, name, products = ArrayList(products.map { MarketProductBO(it) }))

    private fun run(vararg subCategories: MarketSubCategoryBO) = runBlocking {
        useCase(GetSingleCategoryProductsUseCase.Param(MarketCategoryBO().apply { this.subCategories = arrayListOf(*subCategories) }, 1))
    }

    private fun rows(state: State) = (state as State.OnResult).products.map { if (it.isSectionTitle) "#${it.id}:${it.name}" else it.id }

    @Test
    fun withSeveralServicesABlankHeaderLeadsAndUnnamedSubCategoriesJoinThePreviousSection() {
        val state = run(sub("s1", "Fruit", "a1", "a2"), sub("s2", "Greens", "b1", "b2", "b3"), sub("s3", "", "c1"), sub("s4", null, "d1"))

        assertEquals(listOf("#s1:", "a1", "a2", "#s2:Greens", "b1", "b2", "b3", "c1", "d1"), rows(state))
        assertEquals(listOf(0, 3), (state as State.OnResult).sectionPositions)
    }

    @Test
    fun noSubCategoriesOrNoCategoryMeansAnEmptyList() {
        assertEquals(State.OnListEmpty, run())
        assertEquals(State.OnListEmpty, runBlocking { useCase(GetSingleCategoryProductsUseCase.Param(null, 1)) })
    }
}
