package com.dorvano.moov.camera.shared.domain.model

/**
 * What a photo slot shows: the live camera, or the preview of the photo just taken.
 */
enum class MoovCameraMode {
    Camera,
    Preview
}
