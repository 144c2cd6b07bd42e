/*
 * Lists the capture outcomes and user actions a camera screen can report.
 */
package com.dorvano.moov.camera.shared.ui

sealed interface CameraScreenEvent {
    data class OnImageCaptured(
        val imagePath: String
    ) : CameraScreenEvent


    data class OnCaptureError(
        val exception: Exception
    ) : CameraScreenEvent

    /**
     * These events carry no payload, so each is one shared singleton instance.
     */
    data object OnDoneClicked : CameraScreenEvent

    data object OnDeleteClicked : CameraScreenEvent

    data object OnCloseClicked : CameraScreenEvent

    data object OnBack : CameraScreenEvent

}
