/*
 * Bundles camera permission flags with callbacks for opening settings or dismissing the rationale.
 */
package com.dorvano.moov.camera.shared.ui

data class CameraPermissionState(
    val hasPermission: Boolean,
    val showRationale: Boolean,
    val onGoToSettings: () -> Unit,
    val onDismissRationale: () -> Unit
)
