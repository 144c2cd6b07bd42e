package com.zaltario.extensions

import android.view.View
import android.widget.Button

/**
 * Sets the button text and shows the button only when the text is present.
 */
fun Button.setTextOrHide(text: String?) {
    // A null or absent text gives GONE, so the button takes no layout space.
    this.visibility = if (text.isPresent()) View.VISIBLE else View.GONE
    this.text = text
}
