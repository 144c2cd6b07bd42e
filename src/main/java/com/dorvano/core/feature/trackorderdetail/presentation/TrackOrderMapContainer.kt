/*
 * Stacks a map and an info card inside a full-screen box. The map is drawn only when the data has
 * both a courier alias and a destination alias. The card is drawn only when a title is given.
 */
package com.dorvano.core.feature.trackorderdetail.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.dorvano.core.feature.trackorderdetail.mapper.MapInfoUIData
import com.dorvano.maps.MapScreen

@Composable
fun TrackOrderMapContainer(
    data: MapInfoUIData?,
    zoom: Float,
    title: String?,
    subtitle: String?
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Null data, or either alias being null, leaves the map out while the card can still show.
        if(data?.getCourierAlias() != null && data.getDestinationAlias() != null) {
            MapScreen(
                mapInfoData = data,
                zoom = zoom
            )
        }
        // The card is pinned to the bottom center and drawn after the map, so it sits on top of
        // it. A null subtitle is passed through unchanged.
        if (title != null) {
            MapInfo(
                modifier = Modifier.align(Alignment.BottomCenter),
                title = title,
                subtitle = subtitle
            )
        }
    }

}
