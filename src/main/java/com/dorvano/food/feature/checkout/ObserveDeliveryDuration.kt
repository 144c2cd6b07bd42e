/*
 * Passes each non-null delivery duration to the activity for display; null emissions cause no
 * call.
 */
package com.dorvano.food.feature.checkout

internal suspend fun observeDeliveryDuration(model: FoodCheckoutViewModel, activity: FoodCheckoutActivity) {
    model.deliveryDuration.collect { arriveInfo ->
        arriveInfo?.let { activity.showDeliveryDuration(it) }
    }
}
