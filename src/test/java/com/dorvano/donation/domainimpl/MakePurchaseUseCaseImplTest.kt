package com.dorvano.donation.domainimpl

import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.common.api.request.MakePurchaseRequest
import com.dorvano.common.api.request.PurchaseCheckoutParams
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.core.domain.model.business.*
import com.dorvano.core.domain.worker.PaymentWorker
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.donation.domain.data.responseevents.checkout.ResponseEventMakePurchase
import com.dorvano.donation.domain.data.responseevents.checkout.ResponseEventMakePurchase.EndLoading
import com.dorvano.donation.domain.data.responseevents.checkout.ResponseEventMakePurchase.StartLoading
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class) // the order's transaction id reads TextUtils
class MakePurchaseUseCaseImplTest {

    private var currentClient = ClientBO(id = "c1", isAnonymous = false, isActivated = true)
    private val clients = object : ClientRepository by unsupported() {
        override fun getClient(): ClientBO = currentClient
    }
    private val configuration = object : ConfigurationRepository by unsupported() {
        override fun getConfig(): ConfigBO = ConfigBO()
    }
    private val useCase = MakePurchaseUseCaseImpl(PaymentWorker(clients, unsupported()), clients, configuration)

    /** The payment SDK: remembers the request and answers through [answer]. */
    private var request: MakePurchaseRequest? = null
    private var answer: (PaymentHelper.PurchaseCallback) -> Unit = {}
    private val paymentHelper = object : PaymentHelper by unsupported() {
        override fun makePurchase(makePurchaseRequest: MakePurchaseRequest?, purchaseCallback: PaymentHelper.PurchaseCallback?) {
            request = makePurchaseRequest
            answer(purchaseCallback!!)
        }
    }

    private val order = BaseOrderBO().apply { id = "order-1" }
    private fun params(order: BaseOrderBO? = this.order, tipOrderId: String? = "") = PurchaseCheckoutParams(
        selectedPaymentOption = PaymentOptionBO(type = 2), paymentHelper = paymentHelper, masterPassAmount = 25,
        paymentType = 1, tipOrderId = tipOrderId, paymentMultiplier = 100.0, orderBO = order, merchantId = "m1", eventId = "event-5"
    )

    private fun purchase(params: PurchaseCheckoutParams) = runBlocking { useCase.makePurchase(params).toList() }

    @Test
    fun anAnonymousClientSignsInAndAnInactiveOneActivatesWithoutPaying() {
        currentClient = ClientBO(isAnonymous = true)
        assertEquals(listOf(StartLoading, ResponseEventMakePurchase.RouteToSignIn, EndLoading), purchase(params()))

        currentClient = ClientBO(isAnonymous = false, isActivated = false)
        assertEquals(listOf(StartLoading, ResponseEventMakePurchase.RouteToActivation, EndLoading), purchase(params()))
        assertEquals(null, request)
    }

    @Test
    fun aPaidPurchaseGoesOnToCheckoutWithItsTokenAfterThe3dRedirect() {
        answer = { it.continueToCheckout("token-7", null, null, "https://3d.example") }
        val params = params()

        val events = purchase(params)

        assertEquals(2, request?.paymentType)
        assertEquals(2500L, request?.paymentAmount)
        assertEquals("event-5", request?.order?.transactionId)
        assertEquals(
            listOf(
                StartLoading,
                ResponseEventMakePurchase.SendSegmentEvent(CommonEvents.RedirectionIn, "https://3d.example", "Success", "order-1", HumanizedNames.NAME_CHECKOUT.value),
                StartLoading,
                ResponseEventMakePurchase.CheckoutOrder(params)
            ),
            events
        )
        assertEquals("order-1" to "token-7", params.orderId to params.paymentToken)
    }

    @Test
    fun aRefusedPaymentEndsWithItsCodeAndAMissingOrderAsksForARestart() {
        answer = { it.onError(54, "declined") }
        val refused = purchase(params(tipOrderId = "tip-3"))
        assertEquals("tip-3", request?.order?.transactionId)
        assertEquals(listOf(EndLoading, ResponseEventMakePurchase.MakeCheckoutFailureByErrorCode(54)), refused.takeLast(2))

        assertEquals(listOf(StartLoading, ResponseEventMakePurchase.RestartRequired, EndLoading), purchase(params(order = null)))
    }
}

/** Stands in for an interface the tested path does not call. */
private inline fun <reified T> unsupported() =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> throw UnsupportedOperationException(m.name) } as T
