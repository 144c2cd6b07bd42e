package com.dorvano.water.core.ui.extensions

import android.view.View
import android.widget.TextView

/**
 * Setting text with option to show or hide related view when text is null or empty.
 */
fun TextView.setTextWithVisibility(content: CharSequence?, visibilityType: Int = View.GONE) {
    // On null or empty content only the visibility changes; the previous text stays on the view.
    if (content.isNullOrEmpty()) visibility = visibilityType else {
        text = content
        visibility = View.VISIBLE
    }
}
