/*
 * Handles the food payment options flow. On success it shows the success prompt, stores the
 * returned data on the view model and requests options without a forced refresh. Each of the two
 * failure kinds shows an error prompt.
 */
package com.dorvano.food.feature.paymentoptions

import com.dorvano.getirfood.domain.model.responseevents.checkout.ResponseEventFoodPaymentOptions
import kotlinx.coroutines.flow.FlowCollector

/** collects payment methods from flow */
class PaymentMethodsCollector(private val model: FoodPaymentOptionsViewModel) : FlowCollector<ResponseEventFoodPaymentOptions> {
    override suspend fun emit(value: ResponseEventFoodPaymentOptions) { handleOptions(value) }

    private suspend fun handleOptions(options: ResponseEventFoodPaymentOptions) {
        with(model) {
            when (options) {
                is ResponseEventFoodPaymentOptions.StartLoading -> showLoading()
                is ResponseEventFoodPaymentOptions.Success -> {
                    onTriggerPromptFactoryByPromptModelSuccessState(options.prompt)
                    // The data is stored before getOptions(false) is called, so the view model
                    // holds it when the options are requested.
                    paymentOptionsDto = options.data
                    getOptions(false)
                }
                is ResponseEventFoodPaymentOptions.Failure -> onTriggerPromptFactoryByPromptModel(options.prompt) { _, _ -> onErrorAction(options.prompt.errorAction) }
                is ResponseEventFoodPaymentOptions.FailureByErrorCode -> preparePromptModelByErrorCode(options.errorCode)
            }
        }
    }
}
