/*
 * Defines the closed set of outcomes a purchase flow can emit, each either a stateless object or a
 * data class carrying a prompt, error code, order or analytics fields. Because the class is
 * sealed, a `when` used as an expression over it must cover every subtype, so adding one makes
 * such expressions fail to compile until handled.
 */
package com.dorvano.donation.domain.data.responseevents.checkout

import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.common.api.request.PurchaseCheckoutParams
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.core.domain.model.business.BaseOrderBO

sealed class ResponseEventMakePurchase {
    data class CheckoutOrder(val params: PurchaseCheckoutParams) : ResponseEventMakePurchase()
    object StartLoading : ResponseEventMakePurchase()
    object EndLoading : ResponseEventMakePurchase()
    data class Failure(val prompt: PromptModel) : ResponseEventMakePurchase()
    object RestartRequired : ResponseEventMakePurchase()
    object RouteToSignIn : ResponseEventMakePurchase()
    /**
     * Unlike Failure, the prompt here is nullable, so receivers must handle a missing prompt.
     */
    data class MakeCheckoutFailure(val prompt: PromptModel?) : ResponseEventMakePurchase()
    object AddDeliveryOptionDialog : ResponseEventMakePurchase()
    object AddPaymentOptionDialog : ResponseEventMakePurchase()
    object RouteToActivation : ResponseEventMakePurchase()
    object CheckAgreementDialog : ResponseEventMakePurchase()
    data class NeedMoveCardToMasterpass(val cardName: String?) : ResponseEventMakePurchase()
    data class MFSOnNeedMasterpassDialog(val newDialogId: Int) : ResponseEventMakePurchase()
    object MFSOnCanceled : ResponseEventMakePurchase()
    data class PaymentTokenFailure(val prompt: PromptModel) : ResponseEventMakePurchase()
    object MFSPaymentTokenNeeded : ResponseEventMakePurchase()
    object MFSDismissMasterPassDialog : ResponseEventMakePurchase()
    /**
     * The ByErrorCode variants carry only an integer code instead of a PromptModel, leaving the
     * receiver to map it to a message.
     */
    data class MakeCheckoutFailureByErrorCode(val errorCode: Int) : ResponseEventMakePurchase()
    data class FailureByErrorCode(val errorCode: Int) : ResponseEventMakePurchase()
    data class PaymentTokenFailureByErrorCode(val errorCode: Int) : ResponseEventMakePurchase()
    data class SendCheckoutStartedEvent(val foodOrder: BaseOrderBO?, val paymentMethod: Int, val deliveryType: Int) : ResponseEventMakePurchase()
    /**
     * Only eventName, orderId and targetScreen must be supplied; the other fields default to null.
     */
    data class SendSegmentEvent(
        val eventName: CommonEvents,
        val actionItem: String? = null,
        val result: String? = null,
        val orderId: String,
        val targetScreen: String,
        val errorCode: Int? = null,
        val errorMessage: String? = null
    ) : ResponseEventMakePurchase()
}
