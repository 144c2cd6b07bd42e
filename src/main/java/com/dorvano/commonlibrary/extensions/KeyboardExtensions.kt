/*
 * Shows and hides the soft keyboard through InputMethodManager from activities and fragments. The
 * Fragment variants delegate to their activity and do nothing while the fragment is detached. The
 * showKeyboard helpers request SHOW_FORCED, the showKeyboard2 helpers SHOW_IMPLICIT.
 */
package com.dorvano.commonlibrary.extensions

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

fun Activity.showKeyboard(view: View) {
    showKeyboard(view, true)
}
fun Fragment.showKeyboard(view: View) {
    activity?.showKeyboard(view, true)
}
/**
 * With isOnBackPressed true it hides the keyboard first and then runs the back action.
 */
fun Activity.hideKeyboard(isOnBackPressed: Boolean = false) {
    if (isOnBackPressed) {
        hideKeyboard(false)
        onBackPressed()
    } else {
        // When nothing has focus, a new unattached View stands in so the call still gets a view.
        hideSoftInput(currentFocus ?: View(this))
    }
}
fun Context.hideSoftInput(view: View) {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
}
fun Fragment.hideKeyboard() {
    view?.let { activity?.hideSoftInput(it) }
}
fun Activity.showKeyboardOnFocus() {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(currentFocus ?: View(this), 0)
}
fun Activity.showKeyboard2(view: View) {
    showKeyboard(view, false)
}
/**
 * The keyboard opens only if the view accepts focus, and it targets the view that actually holds
 * focus, which may be a descendant.
 */
fun Context.showKeyboard(view: View, isForced: Boolean = false) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    if (view.requestFocus()) {
        imm.showSoftInput(view.findFocus(), if (isForced) InputMethodManager.SHOW_FORCED else InputMethodManager.SHOW_IMPLICIT)
    }
}
fun Fragment.showKeyboard2(view: View) {
    activity?.showKeyboard(view, false)
}
