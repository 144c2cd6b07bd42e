/*
 * Keeps the camera mode as observable state, starting in Camera mode, and builds a camera selector
 * that requires the given lens facing.
 */
package com.dorvano.getirmoov.feature.rental.finishrentcontrol.camera

import androidx.camera.core.CameraSelector
import androidx.lifecycle.ViewModel
import com.dorvano.moov.camera.shared.domain.model.MoovCameraMode
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class MoovRentFinishControlCameraViewModel @Inject constructor(

) : ViewModel() {

    /**
     * Only setCameraMode writes this. Collectors read it through the read-only cameraModeFlow,
     * which always holds the latest value.
     */
    private val cameraModeState = MutableStateFlow<MoovCameraMode>(MoovCameraMode.Camera)
    val cameraModeFlow: StateFlow<MoovCameraMode> = cameraModeState

    fun setCameraMode(cameraMode: MoovCameraMode) {
        cameraModeState.value = cameraMode
    }

    fun buildCameraSelector(cameraLens: Int): CameraSelector {
        return CameraSelector.Builder()
            .requireLensFacing(cameraLens)
            .build()

    }
}
