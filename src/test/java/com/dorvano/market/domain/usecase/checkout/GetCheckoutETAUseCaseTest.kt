package com.dorvano.market.domain.usecase.checkout

import com.dorvano.common.api.datastore.MemoryDataStore
import com.dorvano.common.repository.datasource.TrackOrderLocalDataSource
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonlibrary.network.Error
import com.dorvano.commonlibrary.network.NetworkResponse
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.commonlibrary.network.base.Result
import com.dorvano.core.domain.model.business.AddressBarWidgetAnimationDurationsBO
import com.dorvano.core.domain.model.business.GetirMergeOrderBO
import com.dorvano.core.domain.model.business.SlotBasedDeliveryAddressBarInfoBO
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.BasketRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.StoreRepository
import com.dorvano.market.api.datastore.MarketAPIDataStore
import com.dorvano.market.api.datastore.PostOrderAPIDataStore
import com.dorvano.market.api.model.AnimationDurationsResponse
import com.dorvano.market.api.model.GetCheckoutETAResponseModel
import com.dorvano.market.api.model.SlotBasedDeliveryAddressBarInfoResponse
import com.dorvano.market.data.remote.datasource.OrderRemoteDataSource
import com.dorvano.market.domain.model.event.CheckoutETAEvent
import com.dorvano.market.repository.MarketOrderRepositoryImpl
import com.dorvano.market.repository.MarketRepositoryProvider
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class GetCheckoutETAUseCaseTest {

    private inline fun <reified T> fake(noinline answer: (String, List<Any?>) -> Any? = { name, _ -> error("unexpected $name") }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a.orEmpty().toList()) } as T

    private val queries = mutableListOf<Map<*, *>>()
    private var answer: Any? = null
    private var address: AddressBO? = AddressBO(id = "a1")
    private var storeId: String? = "w1"
    private var basket: GetirMergeOrderBO? = GetirMergeOrderBO().apply { setBasket("b1") }

    private val api = fake<PostOrderAPIDataStore> { name, args -> check(name == "getCheckoutETA"); queries.add(args[0] as Map<*, *>); answer }
    private val orders = MarketOrderRepositoryImpl(OrderRemoteDataSource(fake<MarketAPIDataStore>(), api), MemoryDataStore(), TrackOrderLocalDataSource())
    private val provider = fake<MarketRepositoryProvider> { name, _ ->
        when (name) {
            "getMarketOrderRepository" -> orders
            "getStoreRepository" -> fake<StoreRepository> { n, _ -> check(n == "getSelectedStoreId"); storeId }
            "getBasketRepository" -> fake<BasketRepository> { n, _ -> check(n == "getCurrentMergeOrder"); basket }
            else -> error(name)
        }
    }
    private val useCase = GetCheckoutETAUseCase(
        provider, fake<ConfigurationRepository> { _, _ -> 1 }, fake<AddressRepository> { _, _ -> address }, Dispatchers.Unconfined
    )

    private fun run(source: String?) = runBlocking { useCase(GetCheckoutETAUseCase.Params(source)).toList() }

    @Test
    fun theEtaIsAskedForThisBasketAndMissingAnimationTimesTakeTheDefaults() {
        answer = NetworkResponse.Success(BaseResponse(GetCheckoutETAResponseModel(
            slotBasedDelivery = SlotBasedDeliveryAddressBarInfoResponse(null, "img", "10:00", null, null),
            animationDurations = AnimationDurationsResponse(1500L, null, null, 900L, null),
        ), Result(0)))

        val events = run("checkout")

        assertEquals(mapOf("source" to "checkout", "addressId" to "a1", "warehouseId" to "w1", "basketId" to "b1"), queries.single())
        assertEquals(CheckoutETAEvent.Loading, events.first())
        val success = events.last() as CheckoutETAEvent.Success
        assertEquals(AddressBarWidgetAnimationDurationsBO(1500L, 10000L, 2500L, 900L, 2500L), success.addressBarWidgetAnimationDurationsBO)
        assertEquals(SlotBasedDeliveryAddressBarInfoBO("", "img", "10:00", "", false), success.slotBasedDelivery)
    }

    @Test
    fun missingValuesAreSentEmptyAndErrorsBecomeFailures() {
        address = null; storeId = null; basket = null
        answer = NetworkResponse.Success(BaseResponse<GetCheckoutETAResponseModel>(null, Result(12, error = "closed")))
        assertEquals(12, (run(null).last() as CheckoutETAEvent.Failure).prompt?.code)
        assertEquals(mapOf("source" to "", "addressId" to "", "warehouseId" to "", "basketId" to ""), queries.single())

        answer = NetworkResponse.Failure<Nothing>(Error(code = 503, errorType = null))
        assertEquals(CheckoutETAEvent.FailureByErrorCode(503), run("x").last())
        answer = NetworkResponse.Failure<Nothing>(Error(errorType = null))
        assertEquals(CheckoutETAEvent.FailureByErrorCode(0), run("x").last())
    }
}
