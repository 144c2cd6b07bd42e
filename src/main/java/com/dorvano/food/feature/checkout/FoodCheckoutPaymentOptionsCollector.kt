/*
 * Drives the checkout view model from each payment-options response event. Failures become prompts
 * and loading shows the spinner. Success raises the success prompt and stores the options. When
 * the constructor flag is set, success also applies the options and rebuilds them.
 */
package com.dorvano.food.feature.checkout

import com.dorvano.getirfood.domain.model.responseevents.checkout.ResponseEventFoodPaymentOptions
import kotlinx.coroutines.flow.FlowCollector

internal class FoodCheckoutPaymentOptionsCollector(
    private val model: FoodCheckoutViewModel,
    private val shouldApplyPaymentOptions: Boolean
) : FlowCollector<ResponseEventFoodPaymentOptions> {
    override suspend fun emit(value: ResponseEventFoodPaymentOptions) {
        when (value) {
            is ResponseEventFoodPaymentOptions.Failure -> {
                // The prompt's error action runs only once the prompt's callback fires, and both
                // callback arguments are ignored.
                model.showPromptWithCallback(value.prompt) { _, _ ->
                    model.handleErrorAction(value.prompt.errorAction)
                }
            }
            is ResponseEventFoodPaymentOptions.FailureByErrorCode ->
                model.preparePromptModelByErrorCode(value.errorCode)
            is ResponseEventFoodPaymentOptions.StartLoading ->
                model.showLoading()
            is ResponseEventFoodPaymentOptions.Success -> {
                model.onTriggerPromptFactoryByPromptModelSuccessState(
                    value.prompt
                )
                model.setPaymentOptions(value.data)
                // When the flag is false the options are only stored. The apply call's arguments
                // are read back from the model's own properties after setPaymentOptions has run.
                if (shouldApplyPaymentOptions) {
                    model.applyPaymentOptions(
                        paymentOptionsDTO = model.lastPaymentOptionsDto,
                        foodPaymentOptions = model.foodPaymentOptions,
                        cardList = model.cardList,
                        additionalButtonText = model.additionalButtonText
                    )
                    model.createPaymentOptions()
                }
            }
        }
    }
}
