/*
 * Holds a torch on/off flag and a camera lens event as read-only state flows, and builds the
 * CameraX lens selector, still-capture and preview use cases that a camera screen binds. Each
 * builder method returns a new object on every call and keeps no reference to it, so the caller
 * owns binding and releasing it.
 */
package com.dorvano.getirmoov.feature.checkout.qrscanner

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.lifecycle.ViewModel
import com.dorvano.getirmoov.feature.checkout.event.MoovCameraLensEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class MoovQRScannerViewModel @Inject constructor() : ViewModel() {

    /**
     * Starts at Empty so any collector receives a value as soon as it subscribes.
     */
    private val mutableEvents: MutableStateFlow<MoovCameraLensEvent> = MutableStateFlow(
        MoovCameraLensEvent.Empty
    )
    private val events: StateFlow<MoovCameraLensEvent> = mutableEvents

    private val mutableTorchEnabled = MutableStateFlow(false)
    private val torchEnabled: StateFlow<Boolean> = mutableTorchEnabled

    /**
     * These getters hand out the read-only views, so callers can observe the flows but only this
     * class can write them.
     */
    val torchEnabledState get() = torchEnabled
    val eventsState get() = events

    /**
     * Each call flips the flag, so two calls return it to its previous value.
     */
    fun toggleTorch() {
        val currentValue = mutableTorchEnabled.value
        mutableTorchEnabled.value = !currentValue
    }

    /**
     * cameraLens is expected to be a CameraSelector lens-facing constant such as LENS_FACING_BACK;
     * the built selector accepts only cameras facing that way.
     */
    fun createCameraSelector(cameraLens: Int): CameraSelector {
        return CameraSelector.Builder()
            .requireLensFacing(cameraLens)
            .build()
    }

    /**
     * Minimize-latency mode favours a faster shutter response over image quality.
     */
    fun createImageCapture(): ImageCapture {
        return ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .build()
    }

    fun createPreview(): Preview {
        return Preview.Builder()
            .build()
    }
}
