package com.dorvano.moov.damage.impl.domain.model

/**
 * The damage photo screen either shows the live camera or a preview of the photo just taken.
 */
enum class MoovDamageCameraModeType {
    CAMERA_MODE,
    PREVIEW_MODE,
}
