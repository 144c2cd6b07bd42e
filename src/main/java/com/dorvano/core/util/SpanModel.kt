/*
 * Holds the shared render settings and text pieces that SpannableHelper's Builder fills and render
 * reads.
 */
package com.dorvano.core.util

import android.widget.TextView

data class SpanModel(
    var spanFont: Int = 0,
    var isUnderlined: Boolean = false,
    var textView: TextView? = null,
    var spanClickListener: SpannableHelper.SpanClickListener? = null,
    var spanStrings: List<SpanString> = listOf(),
)
