/*
 * Composable hook that draws the pickup marker. The implementation holds the marker model and
 * renders it through PickupAddressMarker.
 */
package com.dorvano.getirtaxi.feature.home

import androidx.compose.runtime.Composable

fun interface MapContentAddressMarker {
    @Composable
    fun composeAddressMarker()

    class MapContentAddressMarkerImplementation(
        private val addressMarker: AddressMarkerUiModel
    ) : MapContentAddressMarker {
        @Composable
        override fun composeAddressMarker() {
            PickupAddressMarker(markerUiModel = addressMarker)
        }
    }
}
