/*
 * One text piece: isSpan selects styling, and a spanColor of 0 means no color.
 */
package com.dorvano.core.util

import androidx.annotation.ColorInt

data class SpanString(
    var text: String = "",
    var isSpan: Boolean = false,
    @ColorInt var spanColor: Int = 0
) {
    constructor(text: String) : this() {
        this.text = text
    }
}
