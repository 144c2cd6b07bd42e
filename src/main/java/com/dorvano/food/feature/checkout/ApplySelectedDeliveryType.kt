/*
 * Selects the delivery option that matches a type code on the model, unless that option is
 * disabled, then pushes the updated delivery to the loyalty state.
 */
package com.dorvano.food.feature.checkout

import com.dorvano.core.domain.model.business.RestaurantDeliveryTypeBO
import com.dorvano.core.domain.model.business.UpdatedDeliveryBO

suspend fun applySelectedDeliveryType(
    bo: RestaurantDeliveryTypeBO?,
    type: Int,
    model: FoodCheckoutViewModel
) {

    bo ?: return

    val deliveryOptions = bo.deliveryOptions ?: return

    // With no match, option is null; the disabled check is then skipped and null is passed to
    // selectDeliveryOption.
    val option = deliveryOptions.firstOrNull { it.type == type }
    // A disabled option is not selected; its text is shown instead.
    option?.isActive?.let {
        if (!it.isEnabled) {
            it.text?.let { errorMessage ->
                model.finishEvents.emit(errorMessage)
            }
            // Stops here even when there is no text to emit, so nothing is selected.
            return
        }
    }

    model.selectDeliveryOption(option)
    model.triggerLoyaltyState.value = (
        UpdatedDeliveryBO(
            restaurantDeliveryTypeBO = bo,
            option = model.deliveryOption
        )
    )
}
