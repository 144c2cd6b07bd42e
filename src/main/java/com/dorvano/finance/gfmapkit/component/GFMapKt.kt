/*
 * Renders a full-size map on the theme background, centered and focused on an optional position,
 * and can pin a single home marker there. The marker list comes from markersAt, is cached with
 * remember keyed on the flag and the position, and is passed with the zoom and my-location flag to
 * GFCoreMap.
 */
package com.dorvano.finance.gfmapkit.component

import android.location.Location
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfmapkit.data.GFMarkerViewData
import com.dorvano.finance.gfmapkit.utils.toGFLatLng

/**
 * Compose map composable.
 *
 * @param markerPosition  optional [Location] to pin a marker and center the camera on
 * @param showMarker      if true, shows a default marker at [markerPosition]
 */
@Composable
fun GFMap(
    modifier: Modifier = Modifier,
    markerPosition: Location? = null,
    showMarker: Boolean = false,
    showMyLocation: Boolean = false,
    zoomLevel: Float = 16f
) {
    // Rebuilt only when showMarker or markerPosition changes; for example, showMarker true with a
    // null position gives an empty list.
    var markers = remember(showMarker, markerPosition) {
        if (showMarker && markerPosition != null) {
            markersAt(markerPosition)
        } else {
            emptyList()
        }
    }

    // Center and focus both come from markerPosition, so both are null when no position is given.
    GFCoreMap(
        modifier = modifier
            .fillMaxSize()
            .background(GFComposeColor.backgroundColor),
        center = markerPosition?.toGFLatLng(),
        zoom = zoomLevel,
        focusLocation = markerPosition?.toGFLatLng(),
        markers = markers,
        locationEnabled = showMyLocation
    )

    // Recomputes the marker list whenever the position changes.
    LaunchedEffect(markerPosition) {
        markers = if (showMarker && markerPosition != null) {
            markersAt(markerPosition)
        } else {
            emptyList()
        }
    }
}

/**
 * Builds a one-element list with id 0, the coordinates turned into text by Double.toString, and
 * the home pin icon.
 */
fun markersAt(targetLocation: Location) = listOf(
    GFMarkerViewData(
        id = 0,
        lat = targetLocation.latitude.toString(),
        lng = targetLocation.longitude.toString(),
        markerIconId = R.drawable.gf_ic_home_pin
    )
)
