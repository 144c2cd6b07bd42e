package com.dorvano.donation.domainimpl

import com.dorvano.donation.api.InitializeDonationApi
import com.dorvano.donation.apiimpl.config.factory.RetrofitFactory
import com.dorvano.donation.common.request.InitializeDonationRequest
import com.dorvano.donation.common.request.Reference
import com.dorvano.donation.domain.data.*
import com.dorvano.donation.domainimpl.mapper.InitializeDonationMapper
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.converter.gson.GsonConverterFactory

class InitializeDonationUseCaseImplTest {

    private val server = MockWebServer()
    private val useCase = InitializeDonationUseCaseImpl(
        Dispatchers.Unconfined,
        // the api's implementation is internal to the app; it is built the way Hilt builds it
        Class.forName("com.dorvano.donation.apiimpl.InitializeDonationApiImpl").getDeclaredConstructor(RetrofitFactory::class.java)
            .newInstance(RetrofitFactory(server.url("/").toString(), OkHttpClient(), GsonConverterFactory.create())) as InitializeDonationApi,
        InitializeDonationMapper()
    )

    /** The payment screen's call for the campaign chosen on the landing screen. */
    private fun initialize() = runBlocking {
        try {
            useCase.initializeDonation(InitializeDonationRequest(Reference("order-9", 1, 1, 3), "TR", "c1")).single()
        } catch (e: IOException) {
            e
        }
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun theCampaignIsInitializedForTheOrderAndItsAmountsAndOrganizationsKeepTheirOrder() {
        server.enqueue(MockResponse().setBody(
            """{"result":{"code":0},"data":{"donationId":"d1","campaignId":"c1","customDonationAmountMaxLimit":"500",
               "definedDonationAmounts":[{"amount":10,"amountText":"10 TL"},{"amount":25,"amountText":"25 TL"}],
               "organizations":[{"id":"o2","name":"Seas","merchantId":"m2","priority":"2","isEnabled":false},{"id":"o1","name":"Trees","merchantId":"m1","priority":"1","isEnabled":true}],
               "reference":{"domainType":1,"id":"order-9","paymentMethod":3,"paymentType":1},"currency":{"symbol":"₺","codeAlpha":"TRY"}}}"""
        ))

        val model = initialize() as InitializeDonationModel

        assertEquals("d1" to "500", model.donationId to model.customDonationAmountMaxLimit)
        assertEquals(listOf(DefinedDonationAmountModel(10, "10 TL"), DefinedDonationAmountModel(25, "25 TL")), model.definedDonationAmounts)
        assertEquals(listOf("o2" to "m2", "o1" to "m1"), model.organizations?.map { it.id to it.merchantId })
        assertEquals(listOf(false, true), model.organizations?.map { it.isEnabled })
        assertEquals(ReferenceModel(domainType = 1, id = "order-9", paymentMethod = 3, paymentType = 1), model.reference)
        assertEquals(CurrencyModel(symbol = "₺", codeAlpha = "TRY"), model.currency)

        val request = server.takeRequest()
        assertEquals("POST /v1/initialize-donation", "${request.method} ${request.path}")
        val sent = JSONObject(request.body.readUtf8())
        assertEquals("TR" to "c1", sent.getString("countryCode") to sent.getString("donationCampaignId"))
        assertEquals("order-9", sent.getJSONObject("reference").getString("id"))
    }

    @Test
    fun aResultNamingAnErrorStopsWithItsMessage() {
        server.enqueue(MockResponse().setBody("""{"result":{"code":12,"error":"CAMPAIGN_CLOSED","message":"This campaign has ended"}}"""))

        assertEquals("This campaign has ended", (initialize() as IOException).message)
    }
}
