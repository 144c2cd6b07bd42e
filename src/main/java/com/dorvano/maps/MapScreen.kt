/*
 * Composable that shows the given map info through GoogleMapView with a radius.
 */
package com.dorvano.maps

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.dorvano.core.feature.trackorderdetail.mapper.MapInfoUIData

@Composable
fun MapScreen(mapInfo: MapInfoUIData, radius: Float) {
    // The raw Float radius is treated as density-independent pixels here.
    GoogleMapView(mapInfo, radius.dp)
}
