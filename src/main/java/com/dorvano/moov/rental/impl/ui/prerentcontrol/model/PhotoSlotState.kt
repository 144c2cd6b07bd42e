/*
 * Pairs a photo's UI state with its slot state so both travel as one value.
 */
package com.dorvano.moov.rental.impl.ui.prerentcontrol.model

import com.dorvano.moov.camera.shared.domain.model.PhotoUiState
import com.dorvano.moov.camera.shared.ui.component.SlotState

data class PhotoSlotState(
    val photoState: PhotoUiState,
    val slotState: SlotState
)
