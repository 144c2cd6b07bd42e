package com.dorvano.moov.camera.shared.domain.model

/**
 * Upload state of one photo slot: Idle until a photo is taken, Loading while it uploads, then
 * Success or Fail (a failed photo can be sent again).
 */
enum class MoovPhotoUploadState {
    Idle,
    Loading,
    Success,
    Fail
}
