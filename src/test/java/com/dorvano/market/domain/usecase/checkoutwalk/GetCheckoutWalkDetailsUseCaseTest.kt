package com.dorvano.market.domain.usecase.checkoutwalk

import com.dorvano.common.api.datastore.MemoryDataStore
import com.dorvano.commonlibrary.network.Error
import com.dorvano.commonlibrary.network.NetworkResponse
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.core.ab.scenario.PromoBadgeScenario
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.model.dto.RecommendationDTO
import com.dorvano.core.domain.model.dto.RecommendationResponse
import com.dorvano.core.providers.abtestapi.engine.GetirABToolEngine
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.StoreRepository
import com.dorvano.market.api.datastore.MarketDiscoveryAPIDataStore
import com.dorvano.market.data.remote.datasource.dbl.RecommendationDataSource
import com.dorvano.market.domain.usecase.checkoutwalk.GetCheckoutWalkDetailsUseCase.CheckoutWalkDetailsEvent
import com.dorvano.market.domain.usecase.recommendation.GetRecommendationItemsUseCase
import com.dorvano.market.feature.basket.abtest.StarDealsFlowScenario
import com.dorvano.market.repository.MarketRepositoryProvider
import com.dorvano.market.repository.RecommendationRepositoryImpl
import com.dorvano.market.repository.RecommendedProductsRepositoryImpl
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class GetCheckoutWalkDetailsUseCaseTest {

    private inline fun <reified T> fake(noinline answer: (String, List<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a.orEmpty().toList()) } as T

    private val requests = mutableListOf<List<Any?>>()
    private var answer: Any? = null

    private val api = fake<MarketDiscoveryAPIDataStore> { name, args ->
        check(name == "getRecommendation"); requests.add(args.dropLast(1)); answer
    }
    private val configuration = fake<ConfigurationRepository> { name, _ ->
        when (name) {
            "getCurrentActiveService" -> 1
            "getCurrentCountry" -> null
            else -> error(name)
        }
    }
    private val store = fake<StoreRepository> { name, _ -> check(name == "getSelectedStoreId"); "w1" }
    private val memory = MemoryDataStore()
    private val provider = fake<MarketRepositoryProvider> { name, _ ->
        when (name) {
            "getStoreRepository" -> store
            "getRecommendedProductsRepository" -> RecommendedProductsRepositoryImpl(memory)
            else -> error(name)
        }
    }
    private val abTests = fake<ABTestManager> { _, _ -> fake<GetirABToolEngine> { _, args -> args[1] } }

    private val useCase = GetCheckoutWalkDetailsUseCase(
        GetRecommendationItemsUseCase(
            RecommendationRepositoryImpl(RecommendationDataSource(configuration) { api }),
            PromoBadgeScenario(abTests), StarDealsFlowScenario(abTests), provider, configuration, Dispatchers.Unconfined,
        ),
        provider, configuration, Dispatchers.Unconfined,
    )

    private fun events(list: List<RecommendationResponse>?) = runBlocking {
        answer = NetworkResponse.Success(BaseResponse(RecommendationDTO(list), null))
        useCase(GetCheckoutWalkDetailsUseCase.Params(41.0, 29.0, 150.0, 30.5)).toList()
    }

    @Test
    fun placeholdersComeFirstThenOnlyTheRecommendationRowsThatHaveProducts() {
        val withProducts = RecommendationResponse(id = "r1", products = listOf(MarketProductBO("p1")))

        val events = events(listOf(withProducts, RecommendationResponse(id = "r2", products = emptyList()), RecommendationResponse(id = "r3")))

        val placeholders = (events[0] as CheckoutWalkDetailsEvent.Loading).dummyProductList.map { it as MarketProductBO }
        assertEquals(10, placeholders.size)
        assertEquals(listOf(true, false), listOf(placeholders[0].isDummySubCategoryLayout, placeholders[0].isDummyLayout))
        assertEquals(9, placeholders.drop(1).count { it.isDummyLayout && !it.isDummySubCategoryLayout })

        val success = events[1] as CheckoutWalkDetailsEvent.Success
        assertEquals(listOf("r1"), success.recommendationResponseList.map { it.id })
        assertEquals(listOf("p1"), success.recommendationResponseList[0].products?.map { it.id })
        assertEquals(true, success.showRecommendationTags)
        assertEquals(2, events.size)

        val (service, country, body) = requests.single()
        assertEquals(listOf<Any?>(1, "TR"), listOf(service, country))
        assertEquals(
            mapOf(
                "placement" to "checkoutWalk", "location" to mapOf("lat" to 41.0, "lon" to 29.0), "isPromoBadgeEnabled" to true,
                "isStarDealsEnabled" to true, "startingOrder" to 1, "minimumBasketAmount" to 150.0,
                "minimumRequiredAmountToReach" to 30.5, "warehouseId" to "w1",
            ),
            body
        )
    }

    @Test
    fun noRecommendationsAnEmptyListOrAFailedRequestEndInFailure() {
        assertEquals(CheckoutWalkDetailsEvent.Failure, events(null).last())
        assertEquals(CheckoutWalkDetailsEvent.Failure, events(emptyList()).last())

        answer = NetworkResponse.Failure<Nothing>(Error(code = 3, errorType = null))
        val failed = runBlocking { useCase(GetCheckoutWalkDetailsUseCase.Params(0.0, 0.0, 0.0, 0.0)).toList() }
        assertEquals(listOf(CheckoutWalkDetailsEvent.Failure), failed.drop(1))
    }
}
