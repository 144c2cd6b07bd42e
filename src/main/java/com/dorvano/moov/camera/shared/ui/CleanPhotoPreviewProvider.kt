/*
 * Feeds Compose preview tooling with camera modes, so a preview using this provider renders once
 * per mode.
 */
package com.dorvano.moov.camera.shared.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.dorvano.moov.camera.shared.domain.model.MoovCameraMode

class CleanPhotoPreviewProvider : PreviewParameterProvider<MoovCameraMode> {
    /**
     * Preview order follows this sequence: Camera first, then Preview.
     */
    override val values: Sequence<MoovCameraMode>
        get() = sequenceOf(
            MoovCameraMode.Camera,
            MoovCameraMode.Preview,
        )
}
