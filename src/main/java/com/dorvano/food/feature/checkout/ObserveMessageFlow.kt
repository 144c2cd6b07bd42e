/*
 * Shows each emitted message on the activity; a null or non-String emission throws at the cast.
 */
package com.dorvano.food.feature.checkout

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.observeMessageFlow(model: FoodCheckoutViewModel, activity: FoodCheckoutActivity) {
    model.messageFlow.collect { activity.showMessage(it as String) }
}
