package com.dorvano.market.domain.usecase.reorder

import com.dorvano.common.api.datastore.MemoryDataStore
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.commonlibrary.network.base.Result
import com.dorvano.core.ab.scenario.PromoBadgeScenario
import com.dorvano.core.domain.model.basket.request.ClientRequest
import com.dorvano.core.domain.model.basket.response.CheckMultipleStockResponse
import com.dorvano.core.domain.model.basket.response.MultipleProductsResponse
import com.dorvano.core.domain.model.business.GetirMergeStoreBO
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.providers.abtestapi.engine.GetirABToolEngine
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.api.datastore.BasketAPIDataStore
import com.dorvano.market.api.datastore.MarketAPIDataStore
import com.dorvano.market.data.remote.datasource.StoreRemoteDataSource
import com.dorvano.market.domain.model.event.ReorderEvent
import com.dorvano.market.feature.basket.abtest.StarDealsFlowScenario
import com.dorvano.market.repository.MarketRepositoryProvider
import com.dorvano.market.repository.MarketStoreRepositoryImpl
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response

class GetReorderProductAvailabilityUseCaseTest {

    private inline fun <reified T> fake(noinline answer: (String, List<Any?>) -> Any? = { name, _ -> error("unexpected $name") }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a.orEmpty().toList()) } as T

    private val bodies = mutableListOf<Map<String, Any?>>()
    private var answer: Response<*>? = null
    private var address: AddressBO? = AddressBO(id = "a1")

    private val basketApi = fake<BasketAPIDataStore> { name, args ->
        check(name == "checkMultipleProductStock"); @Suppress("UNCHECKED_CAST") bodies.add(args[0] as Map<String, Any?>); answer
    }
    private val memory = MemoryDataStore().apply { mergeStore = GetirMergeStoreBO("w1", null, null, null, null, null, null, null, null, null) }
    private val configuration = fake<ConfigurationRepository> { name, _ ->
        when (name) {
            "getCurrentActiveService" -> 1
            "getCurrentLanguage" -> "en"
            else -> error(name)
        }
    }
    private val abTests = fake<ABTestManager> { _, _ -> fake<GetirABToolEngine> { _, args -> args[1] } }

    private val useCase = GetReorderProductAvailabilityUseCase(
        fake<MarketRepositoryProvider> { _, _ -> MarketStoreRepositoryImpl(StoreRemoteDataSource(fake<MarketAPIDataStore>(), basketApi), memory) },
        fake<AddressRepository> { _, _ -> address }, configuration, PromoBadgeScenario(abTests), StarDealsFlowScenario(abTests),
        Dispatchers.Unconfined,
    )

    private val products = listOf(MarketProductBO("p1").apply { requestedQuantity = 2 })

    private fun check(country: String? = "TR") = runBlocking { useCase(GetReorderProductAvailabilityUseCase.Param(country, products)).single() }

    private fun reply(code: Int, data: CheckMultipleStockResponse? = null) = Response.success(BaseResponse(data, Result(code)))

    @Test
    fun theOldOrdersProductsAreCheckedAtTheCurrentStoreAndAddressAndComeBackWithTheirStock() {
        answer = reply(0, CheckMultipleStockResponse(12.5, "₺12,50", listOf(
            MultipleProductsResponse("p1", requestedQuantity = 2.0, availableQuantity = 1.0, inBasketQuantity = 1.0, price = 6.25),
            MultipleProductsResponse("p2"),
        )))

        val reorder = (check() as ReorderEvent.Success).reorder!!

        val body = bodies.single()
        assertEquals(listOf<Any?>("a1", "w1", ClientRequest("TR", "en"), listOf(mapOf("id" to "p1", "quantity" to 2)), true, true),
            listOf("addressId", "warehouseId", "client", "products", "isPromoBadgeEnabled", "isStarDealsEnabled").map { body[it] })
        assertEquals(listOf(12.5, "₺12,50"), listOf(reorder.totalAmount, reorder.totalAmountText))
        val (first, second) = reorder.products!!
        assertEquals(listOf<Any?>("p1", 2, 1, 1.0, 6.25, ""), listOf(first.id, first.requestedQuantity, first.availableQuantity, first.inBasketQuantity, first.price, first.countText))
        assertEquals(listOf(0, 0), listOf(second.requestedQuantity, second.availableQuantity))
    }

    @Test
    fun noAddressIsSentEmptyAndAnErrorCodeOrAFailedCallIsReported() {
        address = null
        answer = reply(44)
        assertEquals(44, (check() as ReorderEvent.PromptError).promptModel?.code)
        assertEquals("", bodies.single()["addressId"])

        answer = Response.error<Any>(500, "".toResponseBody())
        assertEquals(ReorderEvent.Error(-203), check())
    }
}
