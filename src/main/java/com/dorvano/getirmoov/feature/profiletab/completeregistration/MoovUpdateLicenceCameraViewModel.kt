/*
 * Holds the camera mode as a StateFlow that starts at MoovCameraMode.Camera, and builds CameraX
 * selectors. setCameraMode replaces the value, and collectors of cameraMode see each distinct
 * change.
 */
package com.dorvano.getirmoov.feature.profiletab.completeregistration

import androidx.camera.core.CameraSelector
import androidx.lifecycle.ViewModel
import com.dorvano.moov.camera.shared.domain.model.MoovCameraMode
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class MoovUpdateLicenceCameraViewModel @Inject constructor() : ViewModel() {

  private val mutableCameraMode = MutableStateFlow<MoovCameraMode>(MoovCameraMode.Camera)
  val cameraMode: StateFlow<MoovCameraMode> = mutableCameraMode.asStateFlow()

  fun setCameraMode(cameraMode: MoovCameraMode) {
    mutableCameraMode.value = cameraMode
  }

  /**
   * The selector requires exactly the given lens facing, so CameraX binding fails if no camera has
   * that facing.
   */
  fun buildCameraSelector(@CameraSelector.LensFacing cameraLens: Int): CameraSelector =
      CameraSelector.Builder()
          .requireLensFacing(cameraLens)
          .build()
}
