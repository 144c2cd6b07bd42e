/*
 * Slot content: each variant carries display text, plus either a visual variant or an image URL.
 */
package com.dorvano.moov.camera.shared.ui.component

sealed interface SlotState {
    val text: String

    data class TextSlot(
        override val text: String,
        val variant: SlotVariant,
    ) : SlotState

    data class Photo(
        override val text: String,
        val imageUrl: String,
    ) : SlotState
}
