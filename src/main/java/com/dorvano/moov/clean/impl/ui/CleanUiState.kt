/*
 * Immutable UI state holding detail and photo data, the camera preview flag, the formatted timer
 * text and a loading flag.
 */
package com.dorvano.moov.clean.impl.ui

import com.dorvano.moov.camera.shared.domain.model.PhotoUiState

internal data class CleanUiState(
    val detailUiState: DetailUiState? = null,
    val photoUiState: PhotoUiState? = null,
    val isCameraPreviewOn: Boolean = false,
    val timeText: String = "",
    val isLoading: Boolean = false,
)
