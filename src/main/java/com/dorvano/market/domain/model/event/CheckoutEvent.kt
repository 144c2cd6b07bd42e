/*
 * Defines the closed set of checkout signals as a sealed hierarchy: events with no payload are
 * data objects, and the rest are data classes carrying their values. Because the class is sealed,
 * a `when` over CheckoutEvent can be exhaustive, so a new subtype must be handled by every
 * exhaustive `when`.
 */
package com.dorvano.market.domain.model.event

import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.DialogBO
import com.dorvano.core.domain.model.business.GetirMergeOrderBO
import com.dorvano.core.domain.model.business.SlotRecommendationPopupBO
import com.dorvano.core.feature.mobilexpress.model.MobilexpressWebViewBO
import com.dorvano.core.feature.ordersuccess.model.business.SuccessPageIntentData

sealed class CheckoutEvent {
    data object OpenSlotSelectBottomSheet : CheckoutEvent()
    /**
     * The null default lets SetCurrentOrder() be built without an order.
     */
    data class SetCurrentOrder(val currentOrder: GetirMergeOrderBO? = null) : CheckoutEvent()
    data object StartLoading : CheckoutEvent()
    data object EndLoading : CheckoutEvent()
    data object CurrentOrderChanged : CheckoutEvent()
    /**
     * All three values are nullable, so any of them may be absent.
     */
    data class GetCheckout(val paymentToken: String?, val icUid: String?, val icTransactionId: String?) : CheckoutEvent()
    data class PromptError(val promptModel: PromptModel?) : CheckoutEvent()
    data class PromptErrorForG30(val promptModel: PromptModel?) : CheckoutEvent()
    data class ErrorPromptWithCallback(val promptModel: PromptModel) : CheckoutEvent()
    /**
     * Every field defaults to null, so two Success() instances built without arguments compare
     * equal, as data class equality goes by field values.
     */
    data class Success(val currentOrder: GetirMergeOrderBO? = null, val appliedPromoIds: List<String?>? = null, val sucOrderCount: Int? = null) : CheckoutEvent()
    data class Error(val errorCode: Int?) : CheckoutEvent()
    data class OnMinAmountNotMet(val promptModel: PromptModel?) : CheckoutEvent()
    /**
     * The prompt and the dialog are nullable independently, so either, both or neither may be
     * present.
     */
    data class UnsufficientStock(val promptModel: PromptModel?, val popup: DialogBO?) : CheckoutEvent()
    data class ChangeCheckoutButtonClickableStatus(val isClickable: Boolean) : CheckoutEvent()
    data class RouteSuccessScreen(val successPageIntentData: SuccessPageIntentData? = null) : CheckoutEvent()
    data class RouteMobilexpressWebView(val mobilexpressWebViewBO: MobilexpressWebViewBO) : CheckoutEvent()
    data class OnOrderCanBeQueued(val promptModel: PromptModel?) : CheckoutEvent()
    data class ShowAllCourierUnavailableDialog(val slotRecommendationPopupBO: SlotRecommendationPopupBO? = null) : CheckoutEvent()
    data class PromptErrorType(val errorType: Int) : CheckoutEvent()
    data class PromptWithAction(val promptModel: PromptModel?, val action: Int) : CheckoutEvent()
    /**
     * Only eventName, source, action, orderId and targetScreen lack defaults and must be passed,
     * and orderId may still be null.
     */
    data class SendSegmentEvent(
        val eventName: CommonEvents,
        val source: String,
        val action: String,
        val actionItem: String? = null,
        val result: String? = null,
        val orderId: String?,
        val targetScreen: String,
        val errorCode: Int? = null,
        val errorMessage: String? = null,
        val errorCause: String? = null,
        val basketId: String? = null
    ) : CheckoutEvent()
}
