/*
 * Defines the closed set of outcome events a purchase flow can emit, each as a subtype of one
 * sealed class. Data classes carry a payload and compare by their fields, while the objects are
 * payload-free singletons.
 */
package com.dorvano.food.domain.responseevents.checkout

import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.getirfood.domain.model.business.FoodOrderBO
import com.dorvano.getirfood.domain.model.business.PurchaseCheckoutParams

/**
 * Because the class is sealed, a `when` over it can be exhaustive, so adding a subtype forces
 * every such exhaustive `when` to handle it.
 */
sealed class ResponseEventMakePurchase {
    /**
     * Only orderId, source, targetScreen and eventName must be given; the four nullable fields
     * default to null so callers set just the ones that apply.
     */
    data class SendSegmentEvent(
        val eventName: CommonEvents,
        val source: String,
        val actionItem: String? = null,
        val result: String? = null,
        val orderId: String,
        val targetScreen: String,
        val errorCode: Int? = null,
        val errorMessage: String? = null
    ) : ResponseEventMakePurchase()

    data class SendCheckoutStartedEvent(
        val foodOrder: FoodOrderBO?,
        val paymentMethod: Int,
        val deliveryType: Int
    ) : ResponseEventMakePurchase()

    data class CheckoutOrder(val params: PurchaseCheckoutParams) : ResponseEventMakePurchase()

    /**
     * Failure events come in pairs: one form carries a ready prompt and the other only an Int
     * error code.
     */
    data class Failure(val prompt: PromptModel) : ResponseEventMakePurchase()
    data class FailureByErrorCode(val errorCode: Int) : ResponseEventMakePurchase()
    data class PaymentTokenFailureByErrorCode(val errorCode: Int) : ResponseEventMakePurchase()
    data class PaymentTokenFailure(val prompt: PromptModel) : ResponseEventMakePurchase()
    /**
     * Unlike the other prompt-based failures, this prompt may be null.
     */
    data class MakeCheckoutFailure(val prompt: PromptModel?) : ResponseEventMakePurchase()
    data class MakeCheckoutFailureByErrorCode(val errorCode: Int) : ResponseEventMakePurchase()
    data class NeedMoveCardToMasterpass(val cardName: String?) : ResponseEventMakePurchase()
    /**
     * Objects carry no data and compare by identity, so each one is a single shared instance.
     */
    object RouteToSignIn : ResponseEventMakePurchase()
    object AddPaymentOptionDialog : ResponseEventMakePurchase()
    object AddDeliveryOptionDialog : ResponseEventMakePurchase()
    object RouteToActivation : ResponseEventMakePurchase()
    object CheckAgreementDialog : ResponseEventMakePurchase()
    object MFSPaymentTokenNeeded : ResponseEventMakePurchase()
    object StartLoading : ResponseEventMakePurchase()
    object EndLoading : ResponseEventMakePurchase()
    /**
     * Only authentication3dUrl is nullable here; the callback travels inside the event.
     */
    data class MFSOnNeedMasterpassDialog(val newDialogId: Int, val token: String, val authentication3dUrl: String?, val purchaseCallback: PaymentHelper.PurchaseCallback) : ResponseEventMakePurchase()
    object MFSDismissMasterPassDialog : ResponseEventMakePurchase()
    object MFSOnCanceled : ResponseEventMakePurchase()
    object RestartRequired : ResponseEventMakePurchase()
}
