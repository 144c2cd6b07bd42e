/*
 * Used as a Compose disposable-effect result: on disposal it calls Q0 on the camera controller and
 * removes the preview view's touch listener.
 */
package com.dorvano.moov.camera.shared.ui

import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.compose.runtime.DisposableEffectResult

class CameraScreenDisposable(
    private val controller: LifecycleCameraController,
    private val view: PreviewView,
) : DisposableEffectResult {
    override fun dispose() {
        controller.Q0()
        view.setOnTouchListener(null)
    }
}
