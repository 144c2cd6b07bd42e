/*
 * Builds a map marker for one restaurant by loading its default and selected icons concurrently,
 * then pairing them with its index, location and title.
 */
package com.dorvano.table.home

import com.dorvano.core.designsystem.extensions.dpToPx
import com.dorvano.core.util.mobilservicesbridge.MapHelper
import com.dorvano.table.home.model.RestaurantMarker
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun HomeFragment.createMarker(
    index: Int,
    marker: RestaurantMarker
): MapHelper.Marker = coroutineScope {
    // Both loads run in parallel inside coroutineScope, so a failure in either cancels the other
    // and is rethrown from createMarker.
    val defaultIcon = async {
        loadImageBitmap(
            marker.defaultMarkerUrl,
            markerBitmap,
            dpToPx(36)
        )
    }
    val selectedIcon = async {
        loadImageBitmap(
            marker.selectedMarkerUrl,
            selectedMarkerBitmap,
            dpToPx(56)
        )
    }
    MapHelper.Marker(
        index,
        marker.location,
        defaultIcon.await(),
        selectedIcon.await(),
        marker.title
    )
}
