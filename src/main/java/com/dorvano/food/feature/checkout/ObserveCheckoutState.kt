/*
 * Notifies the activity on each non-null checkout state; null emissions trigger no call.
 */
package com.dorvano.food.feature.checkout

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.observeCheckoutState(model: FoodCheckoutViewModel, activity: FoodCheckoutActivity) {
    model.checkoutState.collect { if (it != null) activity.onCheckoutStateChanged() }
}
