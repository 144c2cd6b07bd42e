/*
 * Feeds Compose previews of the detail screen with one fixed DetailUiState, built from placeholder
 * text and sample photos.
 */
package com.dorvano.moov.clean.impl.composable

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.dorvano.moov.clean.impl.composable.component.PhotoSectionPreviewProvider
import com.dorvano.moov.clean.impl.ui.DetailUiState

internal class DetailScreenPreviewProvider : PreviewParameterProvider<DetailUiState> {
    /**
     * Yields only the shared previewState, so previews render a single variant.
     */
    override val values: Sequence<DetailUiState>
        get() = sequenceOf(previewState)

    companion object {
        // Arguments are positional and several are Boolean or String, so reordering same-typed
        // DetailUiState parameters would still compile while shifting values.
        val previewState = DetailUiState(
            2,
            emptyList(),
            emptySet(),
            "Hello",
            false,
            false,
            PhotoSectionPreviewProvider.samplePhotos(),
            "Hello",
            false,
            true,
            "Hello",
            false
        )
    }
}
