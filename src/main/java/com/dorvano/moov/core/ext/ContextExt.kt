/*
 * Hides or shows the soft keyboard for a view through the system InputMethodManager, and ignores
 * any exception those calls throw.
 */
package com.dorvano.moov.core.ext

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

fun Context.hideKeyboard(view: View) {
    val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    runCatching {
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

fun Context.showKeyboard(view: View) {
    val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    runCatching {
        // The view takes focus before showSoftInput is called, so it can receive the input.
        view.requestFocus()
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
