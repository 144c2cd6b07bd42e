/*
 * Tracks one photo's upload state, path and camera mode; stableId is random per construction, but
 * copy keeps it.
 */
package com.dorvano.moov.camera.shared.domain.model

import java.util.UUID

data class PhotoUiState(
    val stableId: String = UUID.randomUUID().toString(),
    val state: MoovPhotoUploadState = MoovPhotoUploadState.Idle,
    val imagePath: String? = null,
    val cameraMode: MoovCameraMode = MoovCameraMode.Camera
)
