/*
 * Turns a #RRGGBB or #AARRGGBB string into a Compose Color; null and every other format give null.
 */
package com.dorvano.promotion.merchantList

import androidx.compose.ui.graphics.Color
import androidx.core.graphics.toColorInt

internal fun String?.parseSafeColor(): Color? {
    val hex = "^#(?:[0-9a-fA-F]{6}|[0-9a-fA-F]{8})$"
    return this
        ?.takeIf { Regex(hex).matches(it) }
        ?.let { Color(it.toColorInt()) }
}
