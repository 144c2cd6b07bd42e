/*
 * Passes drop-off flag and checkbox text from non-null data to showDropOffCheckBox; null does
 * nothing.
 */
package com.dorvano.food.feature.track

import com.dorvano.getirfood.domain.model.business.TrackInitialDataBO

internal fun FoodTrackOrderActivity.handleTrackInitialData(bo: TrackInitialDataBO?) {
    bo?.run { showDropOffCheckBox(dropOffEnabled, dropOffCheckBoxText) }
}
