/*
 * Handles the result of a tip charge for one fixed amount. It shows the matching prompt, emits a
 * lifecycle event with an icon name, and records success or failure tracking. Loading start and
 * end events toggle the view model's loader. The payment type for tracking is read from the view
 * model's selected option when the event arrives, so it can be null. emit delegates to
 * handleCheckoutForTipping.
 */
package com.dorvano.food.feature.tip

import com.dorvano.getirfood.domain.model.responseevents.tip.ResponseEventCheckoutForTipping
import kotlinx.coroutines.flow.FlowCollector

/**
 * amount is fixed at construction, so every tracked success or failure from this collector reports
 * that value.
 */
internal class CheckoutForTippingCollector(
    private val viewModel: FoodTipPaymentViewModel, private val amount: Double
) : FlowCollector<ResponseEventCheckoutForTipping> {
    override suspend fun emit(value: ResponseEventCheckoutForTipping) {
        handleCheckoutForTipping(value)
    }

    suspend fun handleCheckoutForTipping(event: ResponseEventCheckoutForTipping) {
        when (event) {
            is ResponseEventCheckoutForTipping.Success -> {
                viewModel.showPrompt(event.prompt, "ic_kurye_kalp")
                viewModel.emitPaymentCheckLifecycle(event.prompt, "ic_kurye_kalp")
                viewModel.trackTipCheckoutSuccess(amount, viewModel.selectedPaymentOption?.type)
            }

            is ResponseEventCheckoutForTipping.CardLimitError -> {
                // The card-limit case uses the icon-aware prompt and the tip lifecycle with a true
                // flag. The generic Failure branch uses showPrompt and the payment lifecycle
                // instead.
                viewModel.showPromptWithIcon(event.prompt, "ic_error_tip_limit", true)
                viewModel.emitTipCheckLifecycle(event.prompt, "ic_error_tip_limit", true)
                // The failure code sent to tracking is the prompt's code as a string. For example,
                // a code of 42 is tracked as "42".
                viewModel.trackTipCheckoutFail(
                    amount, viewModel.selectedPaymentOption?.type, event.prompt.code.toString()
                )
            }

            is ResponseEventCheckoutForTipping.Failure -> {
                viewModel.showPrompt(event.prompt, "ic_tip_def_error")
                viewModel.emitPaymentCheckLifecycle(event.prompt, "ic_tip_def_error")
                viewModel.trackTipCheckoutFail(
                    amount, viewModel.selectedPaymentOption?.type, event.prompt.code.toString()
                )
            }

            is ResponseEventCheckoutForTipping.FailureByErrorCode -> {
                // No prompt model is available, so the view model builds it from the code.
                // Tracking gets the raw errorCode as a string.
                viewModel.preparePromptModelByErrorCode(event.errorCode)
                viewModel.trackTipCheckoutFail(
                    amount, viewModel.selectedPaymentOption?.type, event.errorCode.toString()
                )
            }

            is ResponseEventCheckoutForTipping.StartLoading -> viewModel.showLoading()

            is ResponseEventCheckoutForTipping.EndLoading -> viewModel.hideLoading()

        }
    }
}
