@file:JvmName("ViewExtensionsKt")
@file:JvmMultifileClass

package com.zaltario.extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.os.SystemClock
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

/**
 * VISIBLE when the flag is true, GONE otherwise.
 */
fun View.setVisibleOrGone(isVisible: Boolean?) {
    visibility = if (isVisible == true) View.VISIBLE else View.GONE
}

/**
 * VISIBLE when the flag is true, GONE otherwise; a null flag counts as false.
 */
fun View.setVisibleOrGoneFlag(isVisible: Boolean?) {
    visibility = if (isVisible == true) View.VISIBLE else View.GONE
}

/**
 * VISIBLE when the flag is true, INVISIBLE otherwise, so the view keeps its space.
 */
fun View.setVisibleOrInvisible(isVisible: Boolean?) {
    visibility = if (isVisible == true) View.VISIBLE else View.INVISIBLE
}

fun View.isViewVisible(): Boolean = visibility == View.VISIBLE

/**
 * Disables clipping for all parent views of this view.
 */
fun View.disableClipInParents() {
    disableClipOnParents()
}

fun View.closeKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Sets a click listener that ignores clicks coming within intervalMillis of the last handled one.
 */
fun View.throttledClick(intervalMillis: Long = 1000L, onClick: (View) -> Unit) {
    var lastClickTime = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime >= intervalMillis) {
            lastClickTime = now
            onClick(it)
        }
    }
}

fun View.setOnViewClick(onClick: (View) -> Unit) {
    setOnClickListener { onClick(it) }
}

/**
 * Shows the text, or hides the view (keeping its space) when the text is null or empty.
 */
fun TextView.setInvisibleOrSetText(text: CharSequence?) {
    if (text.isNullOrEmpty()) {
        invisible()
    } else {
        this.text = text
        visible()
    }
}

/**
 * Shows the text, or hides the view when the text is null or empty.
 */
fun TextView.setTextViewSafety(text: CharSequence?) {
    if (text.isNullOrEmpty()) {
        gone()
    } else {
        this.text = text
        visible()
    }
}

/**
 * Shows the non-empty parts joined by a space; hides the view when both are empty.
 */
fun TextView.showCombinedText(first: String?, second: String?) {
    val combined = listOfNotNull(first?.takeIf { it.isNotEmpty() }, second?.takeIf { it.isNotEmpty() }).joinToString(" ")
    setTextViewSafety(combined)
}

fun String?.hasValue(): Boolean = !this.isNullOrEmpty()

/**
 * The first Activity this context wraps, or null.
 */
private fun Context.findActivity(): Activity? {
    var current: Context? = this
    while (current is ContextWrapper) {
        if (current is Activity) return current
        current = current.baseContext
    }
    return null
}

/**
 * False for an activity that is finishing or destroyed; true for a live one and for a
 * context that wraps no activity.
 */
fun Activity?.isActivityValid(): Boolean = this != null && !isFinishing && !isDestroyed

fun Context?.isContextValid(): Boolean {
    if (this == null) return false
    val activity = findActivity() ?: return true
    return activity.isActivityValid()
}

fun Context?.isContextUsable(): Boolean = isContextValid()

fun Context?.isValidContext(): Boolean = isContextValid()

fun Context.isTabletDevice(): Boolean =
    (resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE

fun isTablet(context: Context): Boolean = context.isTabletDevice()

/**
 * Runs func with the receiver when it is neither null nor empty (strings, collections, maps and
 * arrays count as empty when they hold nothing; any other value is never empty).
 */
inline fun <T> T?.ifNotEmptyOrNull(func: T.() -> Unit) {
    ifNotEmptyOrNull(func) {}
}

/**
 * As above, running elseFunc instead when the receiver is null or empty.
 */
inline fun <T> T?.ifNotEmptyOrNull(func: T.() -> Unit, elseFunc: () -> Unit) {
    val isEmpty = when (this) {
        null -> true
        is CharSequence -> isEmpty()
        is Collection<*> -> isEmpty()
        is Map<*, *> -> isEmpty()
        is Array<*> -> isEmpty()
        else -> false
    }
    if (this != null && !isEmpty) func(this) else elseFunc()
}
