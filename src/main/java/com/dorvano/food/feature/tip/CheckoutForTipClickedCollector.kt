/*
 * Maps each purchase event from the tip checkout to one view-model action. These actions show
 * prompts or dialogs, refresh payment options, toggle loading, send analytics, or start the tip
 * charge. emit delegates to handleMakePurchase, so the handler can also be called directly. Only
 * CheckoutOrder moves the purchase forward, by passing its payment token to checkoutForTipping.
 * Every other branch only reports or redirects the user. Subtypes without a branch of their own
 * fall to the else branch, which only writes a debug log.
 */
package com.dorvano.food.feature.tip

import android.util.Log
import com.dorvano.analytics.constants.PaymentUserActions
import com.dorvano.food.domain.responseevents.checkout.ResponseEventMakePurchase
import kotlinx.coroutines.flow.FlowCollector

internal class CheckoutForTipClickedCollector(
    private val viewModel: FoodTipPaymentViewModel
) : FlowCollector<ResponseEventMakePurchase> {
    override suspend fun emit(value: ResponseEventMakePurchase) {
        handleMakePurchase(value)
    }

    suspend fun handleMakePurchase(event: ResponseEventMakePurchase) {
        // RouteToSignIn, RouteToActivation and NeedMoveCardToMasterpass map to Unit, so they
        // change nothing here.
        when (event) {
            is ResponseEventMakePurchase.RouteToSignIn, is ResponseEventMakePurchase.RouteToActivation -> Unit

            is ResponseEventMakePurchase.AddPaymentOptionDialog -> viewModel.showCheckoutErrorPrompt()

            is ResponseEventMakePurchase.CheckAgreementDialog -> viewModel.showTippingAgreementWarning()

            is ResponseEventMakePurchase.RestartRequired -> viewModel.onFoodRestartRequired()

            is ResponseEventMakePurchase.MakeCheckoutFailure -> viewModel.emitPaymentCheckLifecycle(
                event.prompt, "ic_tip_def_error"
            )

            is ResponseEventMakePurchase.MakeCheckoutFailureByErrorCode -> viewModel.preparePromptModelByErrorCode(
                event.errorCode
            )

            is ResponseEventMakePurchase.NeedMoveCardToMasterpass -> Unit

            is ResponseEventMakePurchase.PaymentTokenFailure -> {
                // Unlike MakeCheckoutFailure, which only emits the lifecycle, this branch uses the
                // same prompt twice: once for the lifecycle with the error icon and once to
                // trigger the prompt factory.
                viewModel.emitPaymentCheckLifecycle(event.prompt, "ic_tip_def_error")
                viewModel.onTriggerPromptFactoryByPromptModel(event.prompt)
            }

            is ResponseEventMakePurchase.PaymentTokenFailureByErrorCode -> viewModel.preparePromptModelByErrorCode(
                event.errorCode
            )

            is ResponseEventMakePurchase.MFSOnNeedMasterpassDialog -> viewModel.showMasterPassDialog(
                event.dialogId, event.token, event.authentication3dUrl!!, event.purchaseCallback
            )

            is ResponseEventMakePurchase.MFSDismissMasterPassDialog -> viewModel.emitPaymentOptionsRefresh()

            is ResponseEventMakePurchase.StartLoading -> viewModel.showLoading()

            is ResponseEventMakePurchase.EndLoading -> viewModel.hideLoading()

            is ResponseEventMakePurchase.SendSegmentEvent -> {
                // The locals only copy event fields. The action sent is always
                // ACTION_TIP_CHECKOUT, whatever the event holds.
                val segmentEventResult = event.result
                val segmentEventError = event.errorMessage
                val segmentEventOrderId = event.orderId
                val segmentEventItem = event.actionItem
                viewModel.sendSegmentEvent(
                    event.eventName, event.source,
                    PaymentUserActions.ACTION_TIP_CHECKOUT.value,
                    segmentEventItem, segmentEventResult, segmentEventOrderId, event.targetScreen,
                    event.errorCode, segmentEventError
                )
            }

            is ResponseEventMakePurchase.CheckoutOrder -> {
                // The token comes from the event's checkout params and is the only input
                // checkoutForTipping receives here.
                val paymentToken = event.checkoutParams.paymentToken
                viewModel.checkoutForTipping(paymentToken)
            }

            else -> Log.d("mfşwmfelşfmşl", "checkoutForTipClicked: ")
        }
    }
}
