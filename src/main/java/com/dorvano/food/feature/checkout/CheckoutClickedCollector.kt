/*
 * Handles every step of the purchase flow started by a checkout tap. It routes to sign-in or
 * activation, prompts for a missing delivery option, payment option or agreement, and drives the
 * Masterpass and payment-token steps. On CheckoutOrder it builds CheckoutParams from the
 * constructor's per-attempt values plus the view model's current state. The parameters then go
 * either to navigation as BNPL data or straight to checkoutOrder. Failure branches call
 * emitClickable(true) before showing a prompt, so the user can try again, while
 * MFSPaymentTokenNeeded calls emitClickable(false).
 */
package com.dorvano.food.feature.checkout

import com.dorvano.analytics.constants.PaymentUserActions
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.food.domain.model.BNPLCheckoutData
import com.dorvano.food.domain.responseevents.checkout.ResponseEventMakePurchase
import com.dorvano.getirfood.domain.model.business.CheckoutParams
import kotlinx.coroutines.flow.FlowCollector

/**
 * The constructor values are fixed for one checkout attempt and copied unchanged into
 * CheckoutParams, except that a null note becomes an empty string.
 */
class CheckoutClickedCollector(private val model: FoodCheckoutViewModel, private val note: String?, private val reference: String?, private val campaign: CampaignBO?, private val campaignFlag: Boolean, private val deliveryDetail: String?, private val paymentDetail: String?, private val paymentFlag: Boolean, private val deliveryFlag: Boolean, private val agreementFlag: Boolean) : FlowCollector<ResponseEventMakePurchase> {
    override suspend fun emit(value: ResponseEventMakePurchase) {
        when (value) {
            is ResponseEventMakePurchase.RouteToSignIn -> model.emitBackClick()
            is ResponseEventMakePurchase.RouteToActivation -> model.emitRefresh()
            is ResponseEventMakePurchase.AddDeliveryOptionDialog -> model.showPromptError513()
            is ResponseEventMakePurchase.AddPaymentOptionDialog -> model.showPromptError511()
            is ResponseEventMakePurchase.CheckAgreementDialog -> model.showCheckoutAgreementWarning()
            is ResponseEventMakePurchase.RestartRequired -> model.onFoodRestartRequired()
            is ResponseEventMakePurchase.SendCheckoutStartedEvent -> model.checkoutAnalytics.trackCheckoutStarted(value.foodOrder, value.paymentMethod, model.deliveryOption?.type)
            is ResponseEventMakePurchase.CheckoutOrder -> {
                // Model state is read when CheckoutOrder arrives, not when the collector was
                // created, so any changes made in between are included.
                val paymentOption = model.selectedPaymentOption
                val amount = model.currentAmount
                val deliveryTime = model.deliveryTime
                val deliveryOption = model.deliveryOption
                // A missing delivery option is sent as type 0.
                val deliveryOptionType = deliveryOption?.type ?: 0
                val orderNoteText = model.orderNote
                val couponCode = model.couponCode
                val amountFields = model.amountFields
                val canCheckout = model.canCheckout
                val paymentHelper = model.paymentHelper
                val checkoutInProgress = model.checkoutInProgress

                // Arguments are positional up to mixedPayments, so their order must match
                // CheckoutParams. Swapping neighbouring Booleans or Strings such as paymentFlag
                // and deliveryFlag would still compile but pass wrong values. The payment token
                // comes from the event, not the model.
                val checkoutOrderParams = CheckoutParams(
                    paymentOption,
                    reference,
                    campaign,
                    campaignFlag,
                    amount,
                    deliveryTime,
                    deliveryDetail,
                    model.promoCode,
                    paymentDetail,
                    paymentFlag,
                    deliveryFlag,
                    agreementFlag,
                    deliveryOptionType,
                    orderNoteText,
                    couponCode,
                    amountFields,
                    canCheckout,
                    paymentHelper,
                    checkoutInProgress,
                    value.checkoutParams.paymentToken,
                    note ?: "",
                    mixedPayments = model.buildMixedPayments(),
                )
                // BNPL checkouts are handed to the navigation flow instead of being placed directly
                if (model.hasPaymentOptions()) {
                    // The BNPL amount and applied promo code are turned into strings with
                    // toString() before being bundled with the parameters.
                    val checkoutData = BNPLCheckoutData(
                        value.checkoutParams.getirBnplAmount.toString(),
                        model.appliedPromoCode.toString(),
                        checkoutOrderParams,
                    )
                    // The BNPL checkout is tracked with the event's order id, the active service
                    // and the total before navigation is triggered.
                    model.bnplEventTracker.trackCheckout(
                        value.checkoutParams.orderId.toString(),
                        model.configurationRepository.currentActiveService.toString(),
                        model.totalAmount
                    )
                    // No order is placed on this branch; the navigation handler receives the
                    // parameters inside checkoutData.
                    model.navigationEvents.emit(checkoutData)
                } else {
                    // Non-BNPL orders are placed directly with the same parameters.
                    model.checkoutOrder(checkoutOrderParams)
                }
            }
            is ResponseEventMakePurchase.MakeCheckoutFailure -> {
                model.emitClickable(true)
                model.onTriggerPromptFactoryByPromptModel(value.prompt)
            }
            is ResponseEventMakePurchase.MakeCheckoutFailureByErrorCode -> {
                model.emitClickable(true)
                model.preparePromptModelByErrorCode(value.errorCode)
            }
            is ResponseEventMakePurchase.NeedMoveCardToMasterpass -> {
                // Only the card name is stored here; clickability is left unchanged.
                model.setSelectedCardName(value.cardName)
            }
            is ResponseEventMakePurchase.MFSPaymentTokenNeeded -> {
                // Clicks stay disabled until a later cancel, dismiss or failure event re-enables
                // them.
                model.emitClickable(false)
            }
            is ResponseEventMakePurchase.PaymentTokenFailure -> {
                model.emitClickable(true)
                model.onTriggerPromptFactoryByPromptModel(value.prompt)
            }
            is ResponseEventMakePurchase.PaymentTokenFailureByErrorCode -> {
                model.emitClickable(true)
                model.preparePromptModelByErrorCode(value.errorCode)
            }
            is ResponseEventMakePurchase.MFSOnNeedMasterpassDialog -> {
                val dialogId = value.dialogId
                val token = value.token
                val authentication3dUrl = value.authentication3dUrl
                val callback =  value.purchaseCallback
                // A null authentication3dUrl throws NullPointerException here, so the event must
                // carry one.
                model.onNewMasterPassDialogShown(dialogId, token, authentication3dUrl!!, callback)
            }
            is ResponseEventMakePurchase.MFSOnCanceled -> {
                model.emitClickable(true)
                // A cancel re-enables clicks and then emits a click event.
                model.emitClickEvent()
            }
            is ResponseEventMakePurchase.MFSDismissMasterPassDialog -> {
                model.emitClickable(true)
                // Dismissing the Masterpass dialog re-enables clicks and triggers a refresh.
                model.emitRefreshEvent2()
            }
            is ResponseEventMakePurchase.Failure -> {
                model.emitClickable(true)
                // The callback ignores its second argument, and the error action is taken from the
                // same prompt that was shown.
                model.triggerPromptWithAction(value.prompt) { resultCode, _ ->
                    // Result code 0 runs the prompt's error action
                    if (resultCode == 0) {
                        model.handleErrorAction(value.prompt.errorAction)
                    }
                }
            }
            is ResponseEventMakePurchase.FailureByErrorCode -> {
                model.emitClickable(true)
                model.preparePromptModelByErrorCode(value.errorCode)
            }
            is ResponseEventMakePurchase.StartLoading -> {
                // StartLoading and EndLoading only toggle the loading indicator and leave
                // clickability unchanged.
                model.showLoading()
            }
            is ResponseEventMakePurchase.EndLoading -> {
                model.hideLoading()
            }
            is ResponseEventMakePurchase.SendSegmentEvent -> model.sendAnalyticsEvent(value.eventName, value.source, PaymentUserActions.ACTION_CHECKOUT.value, value.actionItem, value.result, value.orderId, value.targetScreen, value.errorCode, value.errorMessage)
        }
    }
}
