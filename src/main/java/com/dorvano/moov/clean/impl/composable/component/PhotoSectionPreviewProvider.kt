/*
 * Supplies a single preview parameter, a list of photos, for the photo section's previews.
 */
package com.dorvano.moov.clean.impl.composable.component

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.dorvano.moov.camera.shared.domain.model.PhotoUiState

class PhotoSectionPreviewProvider : PreviewParameterProvider<List<PhotoUiState>> {
    override val values: Sequence<List<PhotoUiState>>
        get() = sequenceOf(samplePhotos())

    companion object {
        fun samplePhotos(): List<PhotoUiState> {
            // Builds three PhotoUiState values with default arguments, and values calls this again
            // each time its getter runs.
            return List(3) {
                PhotoUiState()
            }
        }
    }
}
