/*
 * Switches an activity window into edge-to-edge drawing with a transparent status bar and later
 * switches it back. A single field on this singleton carries the original status bar color from
 * enableEdgeToEdge to restoreSystemUi, so the two calls are meant to be used as a pair.
 */
package com.dorvano.market.feature.common.util

import android.app.Activity
import android.graphics.Color
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

object SystemUiUtil {
    private var savedStatusBarColor: Int? = null

    fun enableEdgeToEdge(activity: Activity, rootView: View) {
        val window = activity.window
        // The elvis keeps the first saved color, so calling enable twice does not overwrite the
        // real color with the transparent one set below.
        savedStatusBarColor = savedStatusBarColor ?: window.statusBarColor
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        // Only the bottom padding follows the insets and the other sides keep their padding. The
        // insets are returned unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { view, insets ->
            val barInsets = insets.getInsets(WindowInsetsCompat.Type.i())
            view.setPadding(
                view.paddingLeft, view.paddingTop, view.paddingRight, barInsets.d
            )
            insets
        }
    }

    fun restoreSystemUi(activity: Activity) {
        val window = activity.window
        // If enable was never called, the color stays as it is, but decor fitting is still turned
        // back on.
        savedStatusBarColor?.let(window::setStatusBarColor)
        WindowCompat.setDecorFitsSystemWindows(window, true)
        // Clearing the field lets the next enable call capture whatever color is current at that
        // time.
        savedStatusBarColor = null
    }
}
