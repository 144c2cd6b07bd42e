/*
 * Composable hook that draws the destination marker. The implementation holds the marker model and
 * renders it through DestinationAddressMarker.
 */
package com.dorvano.getirtaxi.feature.home

import androidx.compose.runtime.Composable

fun interface MapContentDestinationMarker {

    @Composable
    fun composeDestinationMarker()

    class MapContentDestinationMarkerImplementation(
        private val addressMarker: AddressMarkerUiModel
    ) : MapContentDestinationMarker {

        @Composable
        override fun composeDestinationMarker() {
            DestinationAddressMarker(markerUiModel = addressMarker)
        }
    }
}
