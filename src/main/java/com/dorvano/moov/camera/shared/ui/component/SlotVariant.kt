package com.dorvano.moov.camera.shared.ui.component

/**
 * Look of a photo slot: Active for the slot being captured, Passive for the rest.
 */
enum class SlotVariant {
    Active,
    Passive,
}
