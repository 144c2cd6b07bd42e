/*
 * Holds the photo currently in the camera, its per-slot states and whether that photo is optional.
 */
package com.dorvano.moov.rental.impl.ui.prerentcontrol.model

import com.dorvano.moov.camera.shared.domain.model.PhotoUiState
import com.dorvano.moov.camera.shared.ui.component.SlotState

internal data class CameraUiState(
    val photoState: PhotoUiState? = null,
    val slotStates: Map<String, SlotState> = emptyMap(),
    /** `true` when the current photo is an optional one. */
    val isOptionalPhoto: Boolean = false,
) {
    /**
     * Uses the photo's stableId as the key into slotStates and yields null when photoState is null
     * or no slot matches that key.
     */
    val selectedSlotText: String?
        get() = photoState?.stableId?.let { slotStates[it]?.text }
}
