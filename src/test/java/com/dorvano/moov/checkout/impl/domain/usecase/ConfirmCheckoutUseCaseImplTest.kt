@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dorvano.moov.checkout.impl.domain.usecase

import com.dorvano.moov.checkout.impl.data.model.request.MoovCheckoutConfirmPaymentRequest
import com.dorvano.moov.checkout.impl.data.remote.api.CheckoutApiService
import com.dorvano.moov.checkout.impl.data.remote.datasource.CheckoutRemoteDataSourceImpl
import com.dorvano.moov.checkout.impl.data.repository.CheckoutRepositoryImpl
import com.dorvano.moov.checkout.impl.domain.model.MoovCheckoutConfirmPaymentUIModel
import com.dorvano.moov.core.api.base.GenericNetworkException
import com.dorvano.moov.core.api.data.model.request.MoovSupportedFeaturesRequest
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.create
import retrofit2.converter.gson.GsonConverterFactory

class ConfirmCheckoutUseCaseImplTest {

    private val server = MockWebServer().apply { start() }

    private val api = Retrofit.Builder()
        .baseUrl(server.url("/"))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create<CheckoutApiService>()

    private val useCase = ConfirmCheckoutUseCaseImpl(
        CheckoutRepositoryImpl(CheckoutRemoteDataSourceImpl(api)), Dispatchers.IO
    )

    @After
    fun tearDown() = server.shutdown()

    private fun confirm(code: Int, json: String, body: MoovCheckoutConfirmPaymentRequest = MoovCheckoutConfirmPaymentRequest()): MoovCheckoutConfirmPaymentUIModel {
        server.enqueue(MockResponse().setResponseCode(code).setBody(json))
        return runBlocking { useCase.confirmCheckout(body).single() }
    }

    @Test
    fun theRequestAlwaysDeclaresTheDropZoneFeatureAndAMissingCodeIsSuccess() {
        val result = confirm(
            200, """{"data":{}}""",
            MoovCheckoutConfirmPaymentRequest(
                voucherCode = "SPRING",
                supportedFeatures = MoovSupportedFeaturesRequest(extraFeeDropZone = false)
            )
        )
        assertEquals(MoovCheckoutConfirmPaymentUIModel(isSuccess = true), result)

        val request = server.takeRequest()
        assertEquals("/payment/confirm-payment", request.path)
        val sent = JsonParser.parseString(request.body.readUtf8()).asJsonObject
        assertEquals(true, sent.getAsJsonObject("supportedFeatures").get("extraFeeDropZone").asBoolean)
        assertEquals("SPRING", sent.get("voucherCode").asString)
    }

    @Test
    fun aNonZeroResultCodeFailsWithItsPopupWhileAnErrorStatusThrows() {
        val zero = confirm(200, """{"result":{"code":0}}""")
        assertEquals(true, zero.isSuccess)

        val declined = confirm(
            200,
            """{"result":{"message":"Declined","code":3,"errorAction":4,"popup":{"title":"Payment","message":"Declined"}}}"""
        )
        assertEquals(false, declined.isSuccess)
        assertEquals(4, declined.errorAction)
        assertEquals("Payment", declined.popup?.title)

        try {
            confirm(500, """{"result":{"message":"Bank unavailable","code":9}}""")
            fail("error status must throw")
        } catch (e: GenericNetworkException) {
            assertEquals(GenericNetworkException("Bank unavailable", true, 0, 9), e)
        }
    }
}
