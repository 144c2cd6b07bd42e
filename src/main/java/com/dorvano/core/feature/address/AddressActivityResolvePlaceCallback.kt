/*
 * Handles the result of resolving a place for AddressActivity. On success it stores the point as
 * the map center, animates there at zoom 18, and clears the suggestions, the search text and the
 * picked flag. On failure it moves to the client's location, if one is known.
 */
package com.dorvano.core.feature.address

import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.core.util.mobilservicesbridge.PlacesHelper

class AddressActivityResolvePlaceCallback(private val activity: AddressActivity) : PlacesHelper.ResolvePlaceCallback {
    override fun onPlaceResolved(centerLatLon: LatLon) {
        activity.mapCenterPoint = centerLatLon
        activity.mapHelper?.animateToLocation(centerLatLon, 18f, true)
        activity.suggestedPlacesAdapter?.updateItems(emptyList())
        activity.binding.searchEditText.setText("")
        activity.isSuggestionPicked = false
    }

    override fun onFail() {
        activity.clientLatLon?.also { location ->
            activity.mapHelper?.animateToLocation(location, 18f, true)
        }
    }
}
