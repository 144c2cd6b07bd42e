/*
 * Passes each scheduled order options emission to the activity for display.
 */
package com.dorvano.food.feature.checkout

import com.dorvano.getirfood.domain.model.business.FoodScheduledOrderOptionsBO
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.observeScheduledOrderOptions(model: FoodCheckoutViewModel, activity: FoodCheckoutActivity) {
    // A null or differently typed value fails the cast, which throws and stops this collection.
    model.scheduledOrderOptionsFlow.collect { activity.showScheduledOrderOptions(it as FoodScheduledOrderOptionsBO) }
}
