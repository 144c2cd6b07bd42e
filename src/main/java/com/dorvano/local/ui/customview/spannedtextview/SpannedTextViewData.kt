/*
 * One coloured text piece; colorId holds a packed colour int, not a resource id.
 */
package com.dorvano.local.ui.customview.spannedtextview

import androidx.annotation.ColorInt

data class SpannedTextViewData(
    val text: String, @ColorInt val colorId: Int
)
