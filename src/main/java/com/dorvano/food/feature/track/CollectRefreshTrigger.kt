/*
 * Collects refreshTrigger and calls refreshOrder only for non-null emissions, so null values are
 * skipped.
 */
package com.dorvano.food.feature.track

internal suspend fun FoodTrackOrderActivity.collectRefreshTrigger() {
    viewModel.refreshTrigger.collect {
        if (it != null) {
            refreshOrder()
        }
    }
}
