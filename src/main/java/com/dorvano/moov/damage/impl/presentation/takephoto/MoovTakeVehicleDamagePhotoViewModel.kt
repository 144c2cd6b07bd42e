/*
 * Keeps the camera mode for the vehicle damage photo screen and builds the CameraX selector for
 * the back lens. The mode is a state flow that starts in CAMERA_MODE and changes only through
 * setCameraMode, so collectors of cameraMode always see a value.
 */
package com.dorvano.moov.damage.impl.presentation.takephoto

import androidx.camera.core.CameraSelector
import androidx.lifecycle.ViewModel
import com.dorvano.moov.damage.impl.domain.model.MoovDamageCameraModeType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class MoovTakeVehicleDamagePhotoViewModel @Inject constructor() : ViewModel() {

	private val mutableCameraMode: MutableStateFlow<MoovDamageCameraModeType> =
		MutableStateFlow(MoovDamageCameraModeType.CAMERA_MODE)
	/**
	 * The same flow is exposed read-only, so only this view model can change the mode.
	 */
	val cameraMode: StateFlow<MoovDamageCameraModeType> = mutableCameraMode

	fun setCameraMode(cameraModeType: MoovDamageCameraModeType) {
		mutableCameraMode.value = cameraModeType
	}

	fun buildBackCameraSelector(): CameraSelector {
		return CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build()
	}
}
