/*
 * Refreshes the order for each non-null refresh event and ignores nulls.
 */
package com.dorvano.food.feature.track

suspend inline fun FoodTrackOrderActivity.collectRefreshEvent() = getViewModel().getRefreshEvent().collect {
    it?.let {
        refreshOrder()
    }
}
