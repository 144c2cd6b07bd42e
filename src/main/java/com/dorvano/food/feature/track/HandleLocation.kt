/*
 * Moves the map to a non-null location with the flag true; null does nothing.
 */
package com.dorvano.food.feature.track

import com.dorvano.commonfeatures.model.business.LatLon

internal fun FoodTrackOrderActivity.handleLocation(lon: LatLon?) {
    lon?.run {
        moveMapTo(this, true)
    }
}
