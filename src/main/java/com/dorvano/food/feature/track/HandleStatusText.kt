/*
 * Shows non-null text through showStatusText; null text does nothing at all.
 */
package com.dorvano.food.feature.track

internal fun FoodTrackOrderActivity.handleStatusText(text: String?) {
    text?.run { showStatusText(text) }
}
