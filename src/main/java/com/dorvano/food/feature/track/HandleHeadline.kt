/*
 * Shows a non-null headline through showTitleText; a null headline does nothing.
 */
package com.dorvano.food.feature.track

internal fun FoodTrackOrderActivity.handleHeadline(headline: String?) {
    headline?.run { showTitleText(headline) }
}
