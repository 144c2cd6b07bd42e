/*
 * Tells the activity the summary changed on each non-null summary state; the state itself isn't
 * passed.
 */
package com.dorvano.food.feature.checkout

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.observeSummaryState(model: FoodCheckoutViewModel, activity: FoodCheckoutActivity) {
    model.summaryState.collect { if (it != null) activity.onSummaryUpdated() }
}
