/*
 * Lens event: Empty until a loaded lens value arrives in DataLoaded.
 */
package com.dorvano.getirmoov.feature.checkout.event

sealed interface MoovCameraLensEvent {

    data object Empty : MoovCameraLensEvent

    data class DataLoaded(
        val cameraLens: Int
    ) : MoovCameraLensEvent
}
