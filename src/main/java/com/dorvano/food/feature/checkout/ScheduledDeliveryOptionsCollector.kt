/*
 * Feeds scheduled delivery option events into the checkout model: a success updates the order
 * types, any prompt and the received options, while both failure kinds report null options and
 * loading events toggle the model's loader.
 */
package com.dorvano.food.feature.checkout

import com.dorvano.getirfood.domain.model.responseevents.checkout.ResponseEventScheduledDeliveryOptions
import kotlinx.coroutines.flow.FlowCollector

class ScheduledDeliveryOptionsCollector(
    private val model: FoodCheckoutViewModel
) : FlowCollector<ResponseEventScheduledDeliveryOptions> {
    override suspend fun emit(value: ResponseEventScheduledDeliveryOptions) {
        onScheduledOptionsResult(value)
    }

    private suspend fun onScheduledOptionsResult(options: ResponseEventScheduledDeliveryOptions) {
        when (options) {
            is ResponseEventScheduledDeliveryOptions.Success -> {
                val scheduledOptions = options.data.scheduledOrderOptions

                // Passes null when the response has no scheduled order options.
                model.updateScheduledOrderTypes(scheduledOptions?.options)
                model.onTriggerPromptFactoryByPromptModelSuccessState(options.prompt)
                // Called last, with the whole options object rather than just its list.
                model.gotScheduledDeliveryOptions(options.data.scheduledOrderOptions)
            }

            is ResponseEventScheduledDeliveryOptions.Failure -> {
                // Failures with a prompt and those with an error code both just report null
                // options.
                model.gotScheduledDeliveryOptions(null)
            }

            is ResponseEventScheduledDeliveryOptions.FailureByErrorCode -> {
                model.gotScheduledDeliveryOptions(null)
            }

            is ResponseEventScheduledDeliveryOptions.StartLoading -> {
                model.showLoading()
            }

            is ResponseEventScheduledDeliveryOptions.EndLoading -> {
                model.hideLoading()
            }
        }
    }
}
