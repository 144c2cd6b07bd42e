/*
 * Shows a non-null subtitle through showTitleText, the same call as headlines.
 */
package com.dorvano.food.feature.track

internal fun FoodTrackOrderActivity.handleSubtitle(subtitle: String?) {
    subtitle?.run { showTitleText(subtitle) }
}
