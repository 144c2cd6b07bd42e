package com.dorvano.donation.domainimpl

import com.dorvano.donation.apiimpl.DonationCampaignsApiImpl
import com.dorvano.donation.apiimpl.config.factory.RetrofitFactory
import com.dorvano.donation.common.exception.GenericNetworkException
import com.dorvano.donation.common.exception.PopupException
import com.dorvano.donation.domain.data.*
import com.dorvano.donation.domainimpl.mapper.DonationCampaignsMapper
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.converter.gson.GsonConverterFactory

class DonationCampaignsUseCaseImplTest {

    private val server = MockWebServer()
    private val useCase = DonationCampaignsUseCaseImpl(
        Dispatchers.Unconfined,
        DonationCampaignsApiImpl(RetrofitFactory(server.url("/").toString(), OkHttpClient(), GsonConverterFactory.create())),
        DonationCampaignsMapper()
    )

    /** The landing screen's call: country, service, payment type, payment option type, order id. */
    private fun fetch() = runBlocking {
        try {
            useCase.fetchDonationCampaigns("TR", 1, 1, 3, "order-9").single()
        } catch (e: IOException) {
            e
        }
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun campaignsAreAskedForTheOrderAndMappedWithTheirButtons() {
        server.enqueue(MockResponse().setBody(
            """{"data":{"isEnabled":true,"campaigns":[{"id":"c1","title":"Trees","message":"Plant one","iconUrl":"i",
               "successPageButtonTexts":{"skipButton":"Skip","makeDonationButton":"Donate"}}]},"result":{"code":0}}"""
        ))

        assertEquals(
            DonationCampaignsModel(listOf(CampaignModel("i", "c1", "Plant one", "Trees", ButtonActionsModel("Skip", "Donate"))), isEnabled = true),
            fetch()
        )
        assertEquals(
            "/v1/donation-campaigns?countryCode=TR&domainType=1&paymentType=1&paymentMethod=3&referenceId=order-9",
            server.takeRequest().path
        )
    }

    @Test
    fun errorsReachTheScreenWithTheServersWords() {
        // a -1 result with a popup is shown as that popup
        server.enqueue(MockResponse().setBody(
            """{"result":{"code":-1,"popup":{"title":"Sorry","message":"Closed","positiveButton":{"text":"OK"}}}}"""
        ))
        val popup = fetch() as PopupException
        assertEquals(listOf("Sorry", "Closed", "OK", -1), listOf(popup.title, popup.message, popup.positiveButtonText, popup.code))

        // a -1 result without one gives its message
        server.enqueue(MockResponse().setBody("""{"result":{"code":-1,"message":"Try later"}}"""))
        assertEquals(GenericNetworkException("Try later", hasUserFriendlyMessage = true), fetch())

        // another result that names an error stops the fetch with its message
        server.enqueue(MockResponse().setBody("""{"data":{},"result":{"code":5,"error":"E5","message":"No campaigns"}}"""))
        assertEquals("No campaigns", (fetch() as IOException).message)

        // a failed HTTP call shows the message of its error body
        server.enqueue(MockResponse().setResponseCode(400).setBody("""{"message":"Bad country"}"""))
        assertEquals(GenericNetworkException("Bad country", hasUserFriendlyMessage = true), fetch())
    }
}
