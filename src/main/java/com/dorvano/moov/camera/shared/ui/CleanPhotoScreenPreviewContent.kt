/*
 * Renders the mocked photo screen for whichever camera mode was assigned.
 */
package com.dorvano.moov.camera.shared.ui

import androidx.compose.runtime.Composable
import com.dorvano.moov.camera.shared.domain.model.MoovCameraMode

class CleanPhotoScreenPreviewContent {
    /**
     * Must be set before PreviewContent runs, or reading it throws.
     */
    lateinit var mode: MoovCameraMode

    @Composable
    fun PreviewContent() {
        photoScreenPreviewMock(mode)
    }
}
