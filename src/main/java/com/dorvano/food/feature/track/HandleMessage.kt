/*
 * Shows a non-null message through showMessage; a null message does nothing.
 */
package com.dorvano.food.feature.track

internal fun FoodTrackOrderActivity.handleMessage(message: String?) {
    message?.run { showMessage(message) }
}
