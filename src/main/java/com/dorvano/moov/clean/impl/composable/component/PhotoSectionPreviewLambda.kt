/*
 * Wraps PhotoSection in a full-size column, centred vertically and aligned to the start, to show a
 * fixed photo list whose click and delete callbacks do nothing.
 */
package com.dorvano.moov.clean.impl.composable.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorvano.moov.camera.shared.domain.model.PhotoUiState

/**
 * The photo list is fixed when the object is built, and content renders that same list each time
 * it is called.
 */
class PhotoSectionPreviewLambda(
    private val photos: List<PhotoUiState>,
) {
    @Composable
    fun content() {
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            PhotoSection(
                photos = photos,
                onPhotoClick = { _ -> },
                onPhotoDeleteClick = { _ -> }
            )
        }
    }
}
