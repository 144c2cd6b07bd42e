package com.dorvano.market.domain.usecase.home

import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.common.api.datastore.MemoryDataStore
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.helper.AccessibilityHelper
import com.dorvano.core.domain.model.business.MarketCategoryBO
import com.dorvano.core.domain.model.business.MarketSubCategoryBO
import com.dorvano.core.domain.worker.MarketOrderWorkerProvider
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.api.datastore.APIDataStore
import com.dorvano.market.api.datastore.BasketAPIDataStore
import com.dorvano.market.api.datastore.MarketDiscoveryAPIDataStore
import com.dorvano.market.api.datastore.PostOrderAPIDataStore
import com.dorvano.market.common.MarketDependencyProvider
import com.dorvano.market.feature.basket.abtest.StarDealsFlowScenario
import com.dorvano.market.repository.MarketRepositoryProvider
import com.dorvano.market.repository.StoreRepositoryImpl
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class MarketGetSubCategoryNameUseCaseTest {

    private inline fun <reified T> fake(noinline answer: (String, List<Any?>) -> Any? = { name, _ -> error("unexpected $name") }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a.orEmpty().toList()) } as T

    private val memory = MemoryDataStore()
    private val store = StoreRepositoryImpl(
        fake<APIDataStore>(), fake<MarketDiscoveryAPIDataStore>(), memory, fake<PostOrderAPIDataStore>(), fake<BasketAPIDataStore>(),
        StarDealsFlowScenario(fake<ABTestManager>()), fake<KeyValueDataStore>(),
    )
    private val useCase = MarketGetSubCategoryNameUseCase(
        MarketDependencyProvider(
            fake<AnalyticsHelper>(), fake<ClientRepository>(), fake<ConfigurationRepository> { _, _ -> 1 }, fake<Logger>(), fake<MarketOrderWorkerProvider>(),
            fake<MarketRepositoryProvider> { name, _ -> check(name == "getStoreRepository"); store }, fake<ResourceHelper>(), fake<KeyValueDataStore>(), fake<AccessibilityHelper>(),
        ),
        Dispatchers.Unconfined,
    )

    private fun category(vararg subs: MarketSubCategoryBO?) = MarketCategoryBO().apply { subCategories = subs.filterNotNull().let { ArrayList(it) } }
    private fun name(id: String?) = runBlocking { useCase(MarketGetSubCategoryNameUseCase.Param(id)) }

    @Test
    fun theSubCategoryNameIsFoundInWhicheverCategoryHoldsIt() {
        memory.categories = arrayListOf(
            MarketCategoryBO().apply { subCategories = null },
            category(MarketSubCategoryBO("s1", "Fruit")),
            category(MarketSubCategoryBO("s2", "Greens"), MarketSubCategoryBO("s3", "Herbs")),
            category(MarketSubCategoryBO("s3", "Later duplicate")),
        )

        assertEquals(listOf("Fruit", "Herbs", "Greens"), listOf(name("s1"), name("s3"), name("s2")))
    }

    @Test
    fun anyMissGivesAnEmptyName() {
        assertEquals("", name("s1"))
        memory.categories = arrayListOf(category(MarketSubCategoryBO("s1", null), MarketSubCategoryBO("s2", "Greens")))
        assertEquals(listOf("", "", "", ""), listOf(name("s1"), name("s9"), name(""), name(null)))
    }
}
