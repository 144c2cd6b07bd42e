/*
 * Fragment helpers for the status bar. makeStatusBarTransparent saves the window's current color
 * into the fragment's arguments before setting it transparent. restoreStatusBarColor later reads
 * that saved value back.
 */
package com.dorvano.food.extensions

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.dorvano.core.designsystem.extensions.getPrimaryColor

/**
 * Extension function to get the original status bar color.
 */
fun Fragment.getOriginalStatusBarColor(): Int? {
    // Bundle.getInt returns 0 for a missing key, so this is null only when the fragment has no
    // arguments.
    return arguments?.getInt("original_status_bar_color")
}

fun Fragment.makeStatusBarTransparent() {
    activity?.window?.let { window ->
        val currentStatusBarColor = window.statusBarColor
        window.statusBarColor = Color.TRANSPARENT
        // Assigning this value replaces any other system UI flags previously set on the decor
        // view.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        saveOriginalStatusBarColor(currentStatusBarColor)
    }
}

/**
 * Extension function to restore the status bar color to its original value.
 */
@SuppressLint("ResourceType")
fun Fragment.restoreStatusBarColor() {
    activity?.window?.let { window ->
        val originalColor = getOriginalStatusBarColor()
        val colorToSet = originalColor ?: ContextCompat.getColor(requireContext(), window.context.getPrimaryColor())
        window.statusBarColor = colorToSet
    }
}

fun Fragment.saveOriginalStatusBarColor(color: Int) {
    // Creates a Bundle when the fragment has none, and reassigns arguments so the stored color is
    // kept.
    val args = arguments ?: Bundle()
    args.putInt("original_status_bar_color", color)
    arguments = args
}
