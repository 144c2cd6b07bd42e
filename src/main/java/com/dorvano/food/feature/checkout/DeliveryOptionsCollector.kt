/*
 * Routes delivery-option data from flows into the checkout screen. DeliveryOptionsCollector hands
 * the delivery type of each non-null state to the activity. DeliveryOptionsResponseCollector turns
 * each response event into view model calls: a prompt and a delivery-type selection on success, a
 * failure or error-code prompt on failure, and a loading indicator when loading starts.
 */
package com.dorvano.food.feature.checkout

import com.dorvano.core.domain.model.business.DeliveryOptionsBO
import kotlinx.coroutines.flow.FlowCollector
import com.dorvano.core.domain.model.business.RestaurantDeliveryTypeBO
import com.dorvano.food.domain.responseevents.checkout.ResponseEventDeliveryOptions

internal class DeliveryOptionsCollector(
    private val activity: FoodCheckoutActivity,
) : FlowCollector<DeliveryOptionsBO?> {
    override suspend fun emit(value: DeliveryOptionsBO?) {
        if (value != null)
            activity.onRestaurantDeliveryTypeChanged(value.restaurantDeliveryType)
    }
}

class DeliveryOptionsResponseCollector(val model: FoodCheckoutViewModel) : FlowCollector<ResponseEventDeliveryOptions> {

    override suspend fun emit(value: ResponseEventDeliveryOptions) {
        onDeliveryOptionsResult(value)
    }

    private suspend fun onDeliveryOptionsResult(options: ResponseEventDeliveryOptions) {
        when (options) {
            is ResponseEventDeliveryOptions.Success -> {
                model.onTriggerPromptFactoryByPromptModelSuccessState(options.prompt)
                // Rebuilds the delivery type from the success payload's title, options and
                // description, in that constructor order.
                model.onDeliveryTypeSelected(
                    RestaurantDeliveryTypeBO(
                        options.data.title,
                        options.data.deliveryOptions,
                        options.data.description
                    )
                )
                // eventFields is assigned after the selection call, so anything
                // onDeliveryTypeSelected reads during that call still sees the previous
                // eventFields.
                model.eventFields = options.data.eventFields
            }

            is ResponseEventDeliveryOptions.Failure -> {
                // The dialog callback ignores both of its arguments and always runs the error
                // action carried by this failure prompt.
                model.showFailurePrompt(
                    options.prompt,
                    { _: Int, _: String ->
                        model.handleErrorAction(
                            options.prompt.errorAction
                        )
                    })
            }

            is ResponseEventDeliveryOptions.FailureByErrorCode -> {
                model.preparePromptModelByErrorCode(options.errorCode)
            }

            is ResponseEventDeliveryOptions.StartLoading -> {
                model.showLoading()
            }
        }
    }
}
