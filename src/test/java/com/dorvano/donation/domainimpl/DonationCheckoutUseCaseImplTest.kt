package com.dorvano.donation.domainimpl

import com.dorvano.donation.apiimpl.DonationCheckoutApiImpl
import com.dorvano.donation.apiimpl.config.factory.RetrofitFactory
import com.dorvano.donation.common.exception.PopupException
import com.dorvano.donation.common.request.DonationCheckoutRequest
import com.dorvano.donation.common.request.Reference
import com.dorvano.donation.domain.data.DonationCheckoutModel
import com.dorvano.donation.domainimpl.mapper.DonationCheckoutMapper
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

class DonationCheckoutUseCaseImplTest {

    private val server = MockWebServer()
    private val useCase = DonationCheckoutUseCaseImpl(
        Dispatchers.Unconfined,
        DonationCheckoutApiImpl(RetrofitFactory(server.url("/").toString(), OkHttpClient(), GsonConverterFactory.create())),
        DonationCheckoutMapper()
    )

    private fun checkout(answer: String) = runBlocking {
        server.enqueue(MockResponse().setBody(answer))
        try {
            useCase.checkoutDonation(
                DonationCheckoutRequest(2500, "card-1", "TR", "c1", "d1", "event-5", "m1", 3, "token-7", Reference("order-9", 1, 1, 3))
            ).single()
        } catch (e: IOException) {
            e
        }
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun thePaidDonationIsCheckedOutAndItsSuccessPageIsShown() {
        val model = checkout(
            """{"result":{"code":0},"data":{"donationId":"d1","status":2,"donationSuccessTitle":"Thank you",
               "donationSuccessMessage":"A tree is planted","donationSuccessNavigateButtonText":"Done","iconUrl":"i"}}"""
        ) as DonationCheckoutModel

        assertEquals(
            listOf("d1", 2, "Thank you", "A tree is planted", "Done", "i"),
            listOf(model.donationId, model.status, model.donationSuccessTitle, model.donationSuccessMessage, model.donationSuccessNavigateButtonText, model.iconUrl)
        )
        val request = server.takeRequest()
        assertEquals("/v1/donation-checkout", request.path)
        val sent = JSONObject(request.body.readUtf8())
        assertEquals(
            listOf(2500L, "card-1", "d1", "event-5", "m1", "token-7"),
            listOf(sent.getLong("amount"), sent.getString("cardId"), sent.getString("donationId"), sent.getString("eventId"), sent.getString("merchantId"), sent.getString("paymentToken"))
        )
    }

    @Test
    fun aRefusedCheckoutStopsWithThePopupOrTheMessageOfTheResult() {
        val popup = checkout("""{"result":{"code":-1,"popup":{"title":"Card declined","message":"Try another card","positiveButton":{"text":"OK"}}}}""")
        assertEquals("Card declined" to "Try another card", (popup as PopupException).title to popup.message)

        assertEquals("Limit exceeded", (checkout("""{"result":{"code":7,"error":"LIMIT","message":"Limit exceeded"}}""") as IOException).message)
    }
}
