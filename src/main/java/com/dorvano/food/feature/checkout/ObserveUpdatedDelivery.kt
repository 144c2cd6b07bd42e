/*
 * Applies only the delivery type from each non-null updated delivery to the activity; null
 * emissions are ignored.
 */
package com.dorvano.food.feature.checkout

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.observeUpdatedDelivery(model: FoodCheckoutViewModel, activity: FoodCheckoutActivity) {
    model.updatedDeliveryFlow.collect { if (it != null) activity.updateDeliveryType(it.deliveryTypeBO) }
}
