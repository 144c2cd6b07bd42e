package com.dorvano.water.temp.domain.usecases

import com.dorvano.water.core.common.Resource
import com.dorvano.water.core.data.di.WaterDataStoreModule
import com.dorvano.water.core.data.model.request.checkout.WaterCalculateAmountsRequest
import com.dorvano.water.temp.data.local.datastore.WaterBasketMemoryDataStore
import com.dorvano.water.temp.data.local.datastore.WaterOrderMemoryDataStore
import com.dorvano.water.temp.data.repositories.WaterOrderRepositoryImpl
import com.dorvano.water.temp.domain.mapper.checkout.WaterCheckoutAmountsDataMapper
import com.dorvano.water.temp.domain.mapper.checkout.WaterCheckoutAmountsResponseDataMapper
import com.dorvano.water.temp.domain.mapper.checkout.WaterCheckoutPriceSummaryFieldsDataMapper
import com.dorvano.water.temp.domain.mapper.checkout.WaterCheckoutPriceSummaryHeadersDataMapper
import com.dorvano.water.temp.domain.model.checkout.CheckoutAmountsUIModel
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class WaterCheckoutAmountsUseCaseTest {

    private val server = MockWebServer()

    /** Wired as the water modules join it, over a local server. */
    private val useCase = WaterCheckoutAmountsUseCase(
        WaterOrderRepositoryImpl(
            Proxy.newProxyInstance(WaterBasketMemoryDataStore::class.java.classLoader, arrayOf(WaterBasketMemoryDataStore::class.java)) { _, m, _ ->
                throw UnsupportedOperationException(m.name)
            } as WaterBasketMemoryDataStore,
            WaterOrderMemoryDataStore,
            WaterDataStoreModule.provideWaterDataStore(
                Retrofit.Builder().baseUrl(server.url("/"))
                    .addConverterFactory(GsonConverterFactory.create(WaterDataStoreModule.provideGson())).build()
            )
        ),
        WaterCheckoutAmountsResponseDataMapper(WaterCheckoutAmountsDataMapper(WaterCheckoutPriceSummaryHeadersDataMapper(WaterCheckoutPriceSummaryFieldsDataMapper()))),
        Dispatchers.Unconfined
    )

    @After
    fun stop() = server.shutdown()

    private fun amounts(code: Int, body: String) = runBlocking {
        server.enqueue(MockResponse().setResponseCode(code).setBody(body))
        useCase(WaterCheckoutAmountsUseCase.Param(WaterCalculateAmountsRequest(2, "card-1", "promo-3", false, true, null)))
    }

    private fun shown(body: String): CheckoutAmountsUIModel = (amounts(200, body) as Resource.Success).value.checkoutAmountsUIModel

    @Test
    fun theSummaryShowsItsHeadersTotalsAndInvoiceButtonForTheChosenPayment() {
        val shown = shown(
            """{"result":{"code":0},"data":{"headerList":[
                 {"header":"Products","headerAmountText":"90 TL","fields":[{"name":"19 L x2","amountText":"90 TL","isHighlighted":true},{"name":"","amountText":"1 TL"}]},
                 {"header":"","headerAmountText":"5 TL"}],
               "depositInformationText":"Deposit included","totalChargeAmountText":"95 TL","totalChargeAmount":95.0,
               "chargeAmountText":"95 TL","totalAmountText":"100 TL","masterPassAmount":"9500","isAddInvoiceInfoButtonVisible":true}}"""
        )
        val request = server.takeRequest()
        assertEquals("/v2/shoppingcart-journey-service/client/checkout-amounts", request.path)
        val sent = request.body.readUtf8()
        assertTrue(sent, sent.contains("\"paymentMethod\":2") && sent.contains("\"cardId\":\"card-1\"") && sent.contains("\"promoId\":\"promo-3\""))

        val header = shown.headerList.single()
        assertEquals("Products" to "90 TL", header.header to header.headerAmountText)
        assertEquals(listOf(Triple("19 L x2", "90 TL", true)), header.fields.map { Triple(it.name, it.amountText, it.isHighlighted) })
        assertEquals(listOf("Deposit included", "95 TL", "95 TL", "100 TL"), listOf(shown.depositInformationText, shown.totalChargeAmountText, shown.chargeAmountText, shown.totalAmountText))
        assertEquals(95.0, shown.totalChargeAmount!!, 0.0)
        assertEquals(9500L, shown.masterPassAmount)
        assertTrue(shown.showInvoiceView)
    }

    @Test
    fun missingTextsFallBackAndAnOddMasterPassAmountCountsAsZero() {
        val shown = shown("""{"result":{"code":0},"data":{"totalAmountText":"60 TL","chargeAmountText":"","masterPassAmount":"12.5"}}""")
        assertEquals("60 TL", shown.chargeAmountText)
        assertEquals(0L, shown.masterPassAmount)
        assertEquals(emptyList<Any>(), shown.headerList)
        assertFalse(shown.showInvoiceView)
        assertNull(shown.promo)

        val empty = shown("""{"result":{"code":0}}""")
        assertEquals("" to 0L, empty.totalAmountText to empty.masterPassAmount)
    }

    @Test
    fun aRefusalIsAFailureWithTheServersPrompt() {
        val refused = amounts(200, """{"result":{"code":81010,"dialog":{"title":"Card declined"}}}""") as Resource.Failure
        assertEquals(81010, refused.exception.prompt?.code)
    }
}
