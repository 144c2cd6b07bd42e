/*
 * Small helpers for views, check boxes and colors used across the UI code. Every color parser goes
 * through Color.parseColor, either directly or through parseColorOrNull. Each one logs a parse
 * failure through GFLogger and returns null or a caller default instead of throwing, and the
 * Compose variants wrap the resulting ARGB int in a Compose Color. The click and touch helpers
 * keep their last-event time inside each listener, so every view has its own debounce window.
 */
package com.dorvano.finance.gfcomponents.extensions

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Outline
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewOutlineProvider
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import androidx.annotation.Dimension
import androidx.core.content.ContextCompat
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.compose.ui.graphics.Color as ComposeColor

/**
 * An extension function that creates a [MutableStateFlow] for observing the checked state of a [CheckBox].
 *
 * This extension function provides a convenient way to observe the checked state of a [CheckBox] using Kotlin's Flow API.
 *
 * @return A MutableStateFlow representing the checked state of the [CheckBox].
 *         The initial value is set to the current checked state of the [CheckBox].
 */
fun CheckBox.checkedStateFlow(): Flow<Boolean> {
    // The flow starts with the box's current state and replaces any listener already on the box;
    // MutableStateFlow ignores equal values, so collectors only see changes.
    val stateFlow = MutableStateFlow(isChecked)
    setOnCheckedChangeListener { _, isChecked -> stateFlow.value = isChecked }
    return stateFlow
}

/**
 * Extension function to directly resolve a color from a [View].
 *
 * @param id The resource ID of the color to resolve.
 * @return The resolved color as an integer.
 */
fun View.resolveColor(id: Int): Int = ContextCompat.getColor(context, id)

fun parseColorOrNull(hexColor: String?): Int? {
    // A null input returns null without logging; only a string that fails to parse is logged, and
    // it also gives null.
    if (hexColor == null) return null
    return try {
        Color.parseColor(hexColor)
    } catch (exception: Exception) {
        GFLogger.baseLog(GFLogLevel.E, exception, message = null)
        null
    }
}

/**
 * JvmName is needed because this receiver form and the top-level function would otherwise compile
 * to the same static method taking one String.
 */
@JvmName("parseColorOrNullExt")
fun String?.parseColorOrNull(): Int? = parseColorOrNull(this)

fun parseColorOrDefault(hexColor: String?, defaultColor: Int): Int {
    if (hexColor == null) return defaultColor
    return try {
        Color.parseColor(hexColor)
    } catch (exception: Exception) {
        GFLogger.baseLog(GFLogLevel.E, exception, message = null)
        defaultColor
    }
}

fun parseComposeColorOrNull(hexColor: String?): ComposeColor? {
    return parseColorOrNull(hexColor)?.let { ComposeColor(it) }
}

@JvmName("parseComposeColorOrNullExt")
fun String?.parseComposeColorOrNull(): ComposeColor? = parseComposeColorOrNull(this)

/**
 * The default is used both for null and for unparseable input.
 */
fun hexToComposeColorOrDefault(hexColor: String?, defaultColor: ComposeColor = GFComposeColor.Primary500): ComposeColor {
    return parseColorOrNull(hexColor)?.let { ComposeColor(it) } ?: defaultColor
}

@JvmName("hexToComposeColorOrDefaultExt")
fun String?.hexToComposeColorOrDefault(defaultColor: ComposeColor = GFComposeColor.Primary500): ComposeColor =
    hexToComposeColorOrDefault(this, defaultColor)

/**
 * Behaves like hexToComposeColorOrDefault, except the caller must always pass a default.
 */
fun parseComposeColorOrDefault(hexColor: String?, defaultColor: ComposeColor): ComposeColor =
    hexToComposeColorOrDefault(hexColor, defaultColor)

@JvmName("parseComposeColorOrDefaultExt")
fun String?.parseComposeColorOrDefault(defaultColor: ComposeColor): ComposeColor =
    hexToComposeColorOrDefault(this, defaultColor)

fun View.hide() {
    visibility = View.GONE
}

fun View.hideKeyboard(): Boolean {
    try {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The result is the input method manager's answer; any RuntimeException here is logged and
        // reported as false.
        return imm.hideSoftInputFromWindow(windowToken, 0)
    } catch (exception: RuntimeException) {
        GFLogger.baseLog(GFLogLevel.E, exception, message = null)
        return false
    }
}

/**
 * Linear interpolation between [start] and [stop] of the value [fraction]
 *
 */
fun interpolate(start: Int, stop: Int, fraction: Float): Int {
    // roundToInt rounds halves up, so interpolate(10, 20, 0.25f) gives 10 + round(2.5) = 13; a
    // fraction outside 0..1 extrapolates past start or stop.
    return start + ((stop - start).toDouble() * fraction).roundToInt()
}

fun View.clipToRoundedCorners(@Dimension radius: Float) {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // The outline is read from the view's size each time it is requested, so it follows
            // later size changes.
            outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
    }
    clipToOutline = true
}

fun View.clipToRoundedCornersWithOffset(@Dimension radius: Float) {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // The bottom edge is pushed below the view by radius, so only the top corners look
            // rounded: with height 100 and radius 16 the rect ends at 116.
            outline.setRoundRect(0, 0, view.width, (view.height + radius).toInt(), radius)
        }
    }
    clipToOutline = true
}

fun View.safeClickListener(debounceTime: Long = 600L, action: () -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        // The timestamp starts at 0, so the first click passes once the device has been up longer
        // than debounceTime.
        private var lastClickTime: Long = 0
        override fun onClick(v: View) {
            if ((SystemClock.elapsedRealtime() - lastClickTime) < debounceTime) {
                return
            }
            action()
            // The time is stamped after action finishes, so clicks within debounceTime of the
            // action's end are dropped.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    })
}

@SuppressLint("ClickableViewAccessibility")
fun CheckBox.safeTouchListener(debounceTime: Long = 600L, action: () -> Unit) {
    // This captured local is shared by every event this listener receives.
    var touchTime = 0L
    setOnTouchListener { _, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // Touches on an already checked box are passed on to the view
                if (this.isChecked) return@setOnTouchListener false
                // Every DOWN or MOVE resets touchTime, so a continuous drag fires action at most
                // once; returning true consumes the event, so the box does not toggle itself.
                if ((SystemClock.elapsedRealtime() - touchTime) > debounceTime) {
                    action()
                }
                touchTime = SystemClock.elapsedRealtime()
                true
            }
            else -> false
        }
    }
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.showKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // The view takes focus first, because showSoftInput acts on the focused view.
    requestFocus()
    imm.showSoftInput(this, 0)
}
