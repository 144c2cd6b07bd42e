package com.dorvano.market.domain.usecase.home

import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.helper.AccessibilityHelper
import com.dorvano.core.domain.model.business.GetirMergeOrderBO
import com.dorvano.core.domain.model.business.MarketCategoryBO
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.model.business.MarketSubCategoryBO
import com.dorvano.core.domain.model.dto.MarketHomeItemsData
import com.dorvano.core.domain.worker.MarketOrderWorkerProvider
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.BasketRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.StoreRepository
import com.dorvano.market.common.MarketDependencyProvider
import com.dorvano.market.domain.usecase.home.SetCategoriesForMarketUseCase.State
import com.dorvano.market.repository.MarketRepositoryProvider
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class SetCategoriesForMarketUseCaseTest {

    private inline fun <reified T> fake(noinline answer: (String, List<Any?>) -> Any? = { name, _ -> error("unexpected $name") }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a.orEmpty().toList()) } as T

    private var saved: ArrayList<MarketCategoryBO>? = null
    private val sorted = mutableListOf<List<String>>()
    private var basket: GetirMergeOrderBO? = null

    private val store = fake<StoreRepository> { name, args ->
        when (name) {
            "saveCategories" -> { @Suppress("UNCHECKED_CAST") saved = ArrayList(args[0] as List<MarketCategoryBO>); null }
            "getCategories" -> saved
            "sortProducts" -> { @Suppress("UNCHECKED_CAST") sorted.add((args[0] as List<MarketProductBO>).map { it.id }); args[0] }
            else -> error(name)
        }
    }
    private val configuration = fake<ConfigurationRepository> { name, _ ->
        when (name) {
            "getCurrentActiveService" -> 1
            "getServices" -> listOf(Any())
            else -> error(name)
        }
    }
    private val provider = fake<MarketRepositoryProvider> { name, _ ->
        when (name) {
            "getStoreRepository" -> store
            "getBasketRepository" -> fake<BasketRepository> { _, _ -> basket }
            else -> error(name)
        }
    }

    private val useCase = SetCategoriesForMarketUseCase(
        MarketDependencyProvider(
            fake<AnalyticsHelper>(), fake<ClientRepository>(), configuration, fake<Logger>(), fake<MarketOrderWorkerProvider>(),
            provider, fake<ResourceHelper>(), fake<KeyValueDataStore>(), fake<AccessibilityHelper>(),
        ),
        GetSingleCategoryProductsUseCase(configuration, Dispatchers.Unconfined),
    )

    private fun category(id: String, order: Int = 0, vararg subCategories: MarketSubCategoryBO) =
        MarketCategoryBO().apply { this.id = id; this.order = order; this.subCategories = arrayListOf(*subCategories) }

    private fun home(categories: ArrayList<MarketCategoryBO>?, custom: ArrayList<MarketCategoryBO>?) =
        MarketHomeItemsData().apply { this.categories = categories; customCategories = custom }

    private fun states(data: MarketHomeItemsData, usingCache: Boolean = false) =
        runBlocking { useCase(SetCategoriesForMarketUseCase.Param(data, usingCache, false, false)).toList() }

    @Test
    fun customCategoriesGoInOnceAtTheirOrderAndManyCategoriesLeadToTheDeeplinkDecision() {
        val custom = arrayListOf(category("X", order = 1), category("Y", order = 5))
        val data = home(arrayListOf(category("A"), category("B"), category("C")), custom)

        val first = states(data)
        assertEquals(listOf("A", "X", "B", "C", "Y"), saved?.map { it.id })
        assertEquals(listOf(false, true, false, false, true), saved?.map { it.isCustomCategory })
        assertEquals(listOf("A", "X", "B", "C", "Y"), (first[0] as State.OnMultipleCategory).categories.map { it.id })
        assertEquals(State.OnDecideDeeplinkOrPopup, first[1])
        assertEquals(2, first.size)

        states(data)
        assertEquals(listOf("A", "X", "B", "C", "Y"), saved?.map { it.id })
    }

    @Test
    fun aSingleCategoryOpensDirectlyOrFromTheSavedCopyWithItsSectionHeaders() {
        val only = category(
            "A", 0,
            MarketSubCategoryBO("s1", "Fruit", products = arrayListOf(MarketProductBO("p1"), MarketProductBO("p2"))),
            MarketSubCategoryBO("s2", "Greens", products = arrayListOf(MarketProductBO("p3"))),
        )
        basket = GetirMergeOrderBO(products = arrayListOf(MarketProductBO("b1")))

        assertEquals(only, (states(home(arrayListOf(only), null)).single() as State.OnSingleCategoryNotUsingCache).category)
        assertEquals(listOf(listOf("b1")), sorted)

        val cached = states(home(arrayListOf(only), null), usingCache = true).single() as State.OnSingleCategoryUsingCache
        assertEquals(listOf("p1", "p2", "#s2:Greens", "p3"), cached.products.map { if (it.isSectionTitle) "#${it.id}:${it.name}" else it.id })
        assertEquals(listOf(2), cached.sectionPositions)

        // a lone custom category takes the many-categories path, and nothing at all emits nothing
        assertEquals(2, states(home(null, arrayListOf(category("X", order = 3)))).size)
        assertEquals(emptyList<State>(), states(home(null, null)))
    }
}
