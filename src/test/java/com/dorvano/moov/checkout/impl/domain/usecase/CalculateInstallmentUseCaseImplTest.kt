@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dorvano.moov.checkout.impl.domain.usecase

import com.dorvano.moov.checkout.impl.data.model.request.MoovCalculateInstallmentRequest
import com.dorvano.moov.checkout.impl.data.remote.api.CheckoutApiService
import com.dorvano.moov.checkout.impl.data.remote.datasource.CheckoutRemoteDataSourceImpl
import com.dorvano.moov.checkout.impl.data.repository.CheckoutRepositoryImpl
import com.dorvano.moov.checkout.impl.domain.model.installment.PlanOption
import com.dorvano.moov.checkout.impl.domain.model.installment.PlanUiState
import com.dorvano.moov.core.api.base.PopupException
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

class CalculateInstallmentUseCaseImplTest {

    private val server = MockWebServer().apply { start() }

    // as the feature's NetworkModule builds it, over the mock server
    private val api = Retrofit.Builder()
        .baseUrl(server.url("/"))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create<CheckoutApiService>()

    private val useCase = CalculateInstallmentUseCaseImpl(
        CheckoutRepositoryImpl(CheckoutRemoteDataSourceImpl(api)), Dispatchers.IO
    )

    private val body = MoovCalculateInstallmentRequest(1200.0, 1000.0, 50.0, "454360")

    @After
    fun tearDown() = server.shutdown()

    private fun plans(code: Int, json: String): PlanUiState {
        server.enqueue(MockResponse().setResponseCode(code).setBody(json))
        return runBlocking { useCase.calculateInstallmentPlans(body).single() }
    }

    @Test
    fun plansAreMappedAndTheShownTotalsFollowTheChosenPlan() {
        val plan = plans(
            200,
            """{"data":{"singlePaymentOptions":{"title":"Single","totalAmountText":"1.200 TL","discountTotalAmountText":"1.000 TL","installmentCount":1},
               "installmentOptions":{"title":"Installments","items":[
                 {"label":"3x","installmentCount":3,"totalAmountText":"1.260 TL","discountTotalAmountText":"1.050 TL"},
                 {"label":"6x","installmentCount":6}]}}}"""
        )
        val request = server.takeRequest()
        assertEquals("/payment/calculate-installment", request.path)
        assertEquals(
            """{"totalAmount":1200.0,"discountTotalAmount":1000.0,"provisionAmount":50.0,"cardNo":"454360"}""",
            request.body.readUtf8()
        )
        assertEquals("1.000 TL", plan.selectedFirstText)
        assertEquals("1.200 TL", plan.selectedSecondText)

        val items = plan.installmentOption.items
        assertEquals(listOf("3x", "6x"), items.map { it.label })

        val installment = plan.copy(selectedPlanOption = PlanOption.Installment)
        assertNull(installment.selectedFirstText)
        assertEquals(1, installment.installmentOption.selectedInstallmentCount)

        val chosen = installment.copy(installmentOption = installment.installmentOption.copy(selectedInstallmentId = items[0].stableId))
        assertEquals("1.050 TL", chosen.selectedFirstText)
        assertEquals("1.260 TL", chosen.selectedSecondText)
        assertEquals(3, chosen.installmentOption.selectedInstallmentCount)
    }

    @Test
    fun aMissingOptionGroupOrAServerPopupFailsTheCalculation() {
        try {
            plans(200, """{"data":{"singlePaymentOptions":{"title":"Single"}}}""")
            fail("no installment options")
        } catch (expected: IllegalStateException) {
        }
        try {
            plans(422, """{"result":{"message":"Card not supported","code":40,"popup":{"title":"Card","message":"Not supported","positiveButton":{"text":"OK"}}}}""")
            fail("popup expected")
        } catch (popup: PopupException) {
            assertEquals("Not supported", popup.message)
            assertEquals(40, popup.code)
            assertEquals("", popup.negativeButtonText)
        }
    }
}
