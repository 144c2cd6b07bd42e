package com.dorvano.market.feature.checkoutmvvm.usecase

import com.dorvano.common.api.datastore.MemoryDataStore
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.core.domain.model.business.GetirMergeStoreBO
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.api.datastore.APIDataStore
import com.dorvano.market.api.datastore.BasketAPIDataStore
import com.dorvano.market.api.datastore.CheckoutAPIDataStore
import com.dorvano.market.api.datastore.MarketDiscoveryAPIDataStore
import com.dorvano.market.api.datastore.PostOrderAPIDataStore
import com.dorvano.market.api.model.DeliveryTimeOptions
import com.dorvano.market.api.model.Properties
import com.dorvano.market.data.remote.datasource.checkout.CheckoutRemoteDataSource
import com.dorvano.market.domain.model.event.GetSlottedDeliveryOptionEvent
import com.dorvano.market.feature.basket.abtest.StarDealsFlowScenario
import com.dorvano.market.repository.CheckoutRepositoryImpl
import com.dorvano.market.repository.MarketRepositoryProvider
import com.dorvano.market.repository.StoreRepositoryImpl
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class GetSlottedDeliveryOptionUseCaseTest {

    private inline fun <reified T> fake(noinline answer: (String, List<Any?>) -> Any? = { name, _ -> error("unexpected $name") }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a.orEmpty().toList()) } as T

    private val server = MockWebServer().apply { start() }
    private val api = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
        .create(APIDataStore::class.java)
    private val memory = MemoryDataStore().apply { mergeStore = GetirMergeStoreBO("w1", null, null, null, null, null, null, null, null, null) }
    private val store = StoreRepositoryImpl(
        fake<APIDataStore>(), fake<MarketDiscoveryAPIDataStore>(), memory, fake<PostOrderAPIDataStore>(), fake<BasketAPIDataStore>(),
        StarDealsFlowScenario(fake<ABTestManager>()), fake<KeyValueDataStore>(),
    )
    private val checkout = CheckoutRepositoryImpl(CheckoutRemoteDataSource(fake<CheckoutAPIDataStore>(), fake<BasketAPIDataStore>()), api)
    private val provider = fake<MarketRepositoryProvider> { name, _ ->
        when (name) {
            "getStoreRepository" -> store
            "getCheckoutRepository" -> checkout
            else -> error(name)
        }
    }
    private val useCase = GetSlottedDeliveryOptionUseCase(
        provider, fake<ConfigurationRepository> { _, _ -> 1 }, fake<AddressRepository> { _, _ -> AddressBO(id = "a1", countryCode = "TR") }, Dispatchers.Unconfined,
    )

    @After
    fun stop() = server.shutdown()

    private fun run(response: MockResponse, slotId: String? = null, redirection: Boolean = false, notSelected: Boolean = false) = runBlocking {
        server.enqueue(response)
        val option = slotId?.let { DeliveryTimeOptions(key = "preferredTime", properties = Properties(slotId = it)) }
        withTimeout(10_000) { useCase(GetSlottedDeliveryOptionUseCase.Params(option, redirection, notSelected)).toList() }
            .also { assertEquals(GetSlottedDeliveryOptionEvent.Loading, it.first()) }.last()
    }

    private fun path() = server.takeRequest(1, TimeUnit.SECONDS)!!.path

    private val slots = """{"result":{"code":0},"data":{"title":"Pick a time","positiveButtonTitle":"OK","deliveryTimeOptions":[
        {"componentName":"slotDeliveryInfoBox","dateTime":"not this one"},
        {"componentName":"corneredSlotDeliveryInfoBox","title":"Scheduled","dateTime":"Tomorrow 10:00","slotDeliveryTimeSlots":[],
         "slotTabInfo":{"selectedTabId":"T2","slotTabs":[{"title":"Today","id":"t1"},{"title":"Tomorrow","id":"T2"}]},
         "variant":[{"variantId":"T1","slots":[{"isActive":true,"timeInterval":"10-11","slotId":"s1","isSelected":true,"deliveryFee":4.5}]},
                    {"variantId":"t2","slots":[{"slotId":"s2"}]}]},
        {"componentName":"corneredSlotDeliveryInfoBox","dateTime":"nor this one"}]}}"""

    @Test
    fun theSlotsOfTheCorneredBoxAreGroupedByTabForTheShownAddress() {
        val options = (run(MockResponse().setBody(slots), slotId = "s9", redirection = true) as GetSlottedDeliveryOptionEvent.Success).slottedDeliveryTimeOptionsDTO!!

        assertEquals("/slotted-delivery-options?warehouseId=w1&addressId=a1&source=MarketCheckoutNoAvailableCourier&countryCode=TR&selectedSlotId=s9", path())
        assertEquals(listOf("Pick a time", "Tomorrow 10:00", "OK"), listOf(options.title, options.slottedDeliveryTimeText, options.positiveButtonTitle))
        val box = options.deliveryTimeOptions!!.single()
        assertEquals("Scheduled", box.title)
        assertEquals(listOf("t1", "T2"), box.slotTabs!!.slotTabs!!.map { it.id })
        assertEquals("T2", box.slotTabs!!.selectedTabId)
        val byTab = box.slotDeliveryTimesSlotsMap!!.mapValues { (_, list) -> list!!.map { listOf(it.slotId, it.isActive, it.isSelected, it.deliveryFee) } }
        assertEquals(mapOf("t1" to listOf(listOf("s1", true, true, 4.5)), "T2" to listOf(listOf("s2", false, false, null))), byTab)
    }

    @Test
    fun theSourceFollowsWhyTheSlotsAreAskedAndErrorsReachTheCheckout() {
        val prompt = run(MockResponse().setBody("""{"result":{"code":42,"errorAction":1}}"""), redirection = true, notSelected = true)
        assertEquals(42, (prompt as GetSlottedDeliveryOptionEvent.PromptError).promptModel?.code)
        assertEquals("/slotted-delivery-options?warehouseId=w1&addressId=a1&source=MarketCheckoutSlotNotSelectedError&countryCode=TR", path())

        assertEquals(GetSlottedDeliveryOptionEvent.Error(-203), run(MockResponse().setResponseCode(502), notSelected = true))
        assertEquals("/slotted-delivery-options?warehouseId=w1&addressId=a1&source=MarketCheckoutPage&countryCode=TR", path())
    }
}
