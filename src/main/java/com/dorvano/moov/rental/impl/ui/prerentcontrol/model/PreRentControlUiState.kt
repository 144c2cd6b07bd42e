/*
 * Screen state for pre-rent photo control: the label model, photo states by key, the current
 * control phase and the fake-button flag.
 */
package com.dorvano.moov.rental.impl.ui.prerentcontrol.model

import com.dorvano.moov.camera.shared.domain.model.PhotoUiState
import com.dorvano.moov.rental.impl.domain.model.prerentcontrol.MoovImageLabelsUiModel

data class PreRentControlUiState(

    val imageLabelsUiModel: MoovImageLabelsUiModel? = null,
    val photoStates: Map<String, PhotoUiState> = emptyMap(),
    val controlState: PreRentControlState = PreRentControlState.PhotoRequired,
    val isFakeButtonVisible: Boolean = false
) {

    /**
     * Only PhotosPending gives false, and both other phases give true. The when has no else
     * branch, so adding a new PreRentControlState value makes this getter fail to compile until
     * that value is mapped.
     */
    val canUnlock: Boolean
        get() = when (controlState) {
            PreRentControlState.PhotoRequired -> true
            PreRentControlState.PhotosPending -> false
            PreRentControlState.ReadyToUnlock -> true
        }
}
