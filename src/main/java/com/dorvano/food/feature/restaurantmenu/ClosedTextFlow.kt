/*
 * Shows the closed text from the view model's closedTextFlow on the activity.
 */
package com.dorvano.food.feature.restaurantmenu

import kotlinx.coroutines.flow.FlowCollector

suspend fun RestaurantMenuActivity.collectClosedText() =
    viewModel.closedTextFlow.collect(ClosedTextCollector(this))

private class ClosedTextCollector(private val activity: RestaurantMenuActivity) :
    FlowCollector<String?> {
    override suspend fun emit(value: String?) = onStringCollected(value)

    suspend fun onStringCollected(s: String?) {
        // A null emission is skipped without calling the activity, so only non-null text is shown.
        s?.also { activity.showClosedText(it) }
    }
}
