/*
 * Handles vehicle detail click events collected from a flow. emit passes each event to a when that
 * maps it onto a fragment action, and Empty events do nothing.
 */
package com.dorvano.getirmoov.feature.home

import com.dorvano.getirmoov.feature.home.event.MoovHomeVehicleDetailClickActionEvent
import kotlinx.coroutines.flow.FlowCollector

internal class VehicleDetailClickCollector(
    private val fragment: MoovHomeFragment
) : FlowCollector<MoovHomeVehicleDetailClickActionEvent> {

    override suspend fun emit(value: MoovHomeVehicleDetailClickActionEvent) {
        handleVehicleDetailClickEvent(value)
    }

    private fun handleVehicleDetailClickEvent(event: MoovHomeVehicleDetailClickActionEvent) {
        when (event) {
            is MoovHomeVehicleDetailClickActionEvent.DirectionClicked -> {
                fragment.navigateToLocation(event.location)
            }
            is MoovHomeVehicleDetailClickActionEvent.Empty -> Unit
            is MoovHomeVehicleDetailClickActionEvent.InfoClicked -> {
                // The fragment handles the prompt first, and only then is the shared view model
                // told which info popup type was clicked.
                fragment.onHandlePrompt(event.prompt)
                fragment.sharedViewModel.onInfoClicked(event.infoPopupType)
            }
            is MoovHomeVehicleDetailClickActionEvent.PhotoClicked -> {
                // Both the event's index and its whole image URL list go to the fragment's photo
                // gallery.
                fragment.showPhotoGallery(event.index, event.imageUrls)
            }
        }
    }
}
