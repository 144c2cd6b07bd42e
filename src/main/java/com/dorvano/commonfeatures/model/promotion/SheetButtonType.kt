/*
 * Maps a raw style string to PRIMARY or SECONDARY; from matches case-sensitively and returns null
 * for a null or unknown value.
 */
package com.dorvano.commonfeatures.model.promotion

enum class SheetButtonType(val value: String) {
    PRIMARY("primary"),
    SECONDARY("secondary");

    companion object {
        fun from(value: String?): SheetButtonType? =
            if (value != null) {
                entries.firstOrNull { it.value == value }
            } else {
                null
            }
    }
}
