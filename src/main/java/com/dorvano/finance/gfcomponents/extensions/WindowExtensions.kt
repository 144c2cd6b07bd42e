package com.dorvano.finance.gfcomponents.extensions

import android.graphics.Color
import android.os.Build
import android.view.Window
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import com.dorvano.finance.gfcomponents.R

/**
 * Sets the soft input mode for the window based on Android version.
 *
 * On Android versions lower than R, this method sets the soft input mode to
 * [WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE], which adjusts
 * the layout to resize when the soft keyboard is shown. On Android R and
 * above, this method does nothing.
 */
@Suppress("DEPRECATION")
fun Window.setSoftInputModeLegacy() {
    // Assigning softInputMode replaces the whole value, dropping any state flags set before. From
    // R on, the window's mode is left unchanged.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }
}

/**
 * Sets whether the system navigation bar appearance is light or dark.
 *
 * @param lightNavigationBar If true, the navigation bar uses dark content for a light background;
 *                           if false, it uses light content.
 */
fun Window.setLightNavigationBar(lightNavigationBar: Boolean) {
    WindowCompat.getInsetsController(this, decorView).apply {
        isAppearanceLightNavigationBars = lightNavigationBar
    }
}

/**
 * Sets whether the system status bar appearance is light or dark.
 *
 * @param lightStatusBar If true, the status bar uses dark content for a light background;
 *                       if false, it uses light content.
 */
fun Window.setLightStatusBar(lightStatusBar: Boolean) {
    WindowCompat.getInsetsController(this, decorView).apply {
        isAppearanceLightStatusBars = lightStatusBar
    }
}

/**
 * TRANSPARENT has luminance 0, so by default both bars get light content. Opaque colors above 0.5
 * luminance get dark content.
 */
fun Window.setFullScreen(
    windowStatusBarColor: Int = Color.TRANSPARENT,
    windowNavigationBarColor: Int = Color.TRANSPARENT,
    lightStatusBar: Boolean = Color.luminance(windowStatusBarColor) > 0.5f,
    lightNavigationBar: Boolean = Color.luminance(windowNavigationBarColor) > 0.5f
) {
    // Ensure content goes behind the system bars
    WindowCompat.setDecorFitsSystemWindows(this, false)
    // Set status and navigation bar colors
    setWindowStatusBarColor(windowStatusBarColor, lightStatusBar)
    // Bars only show these colors behind content because decor fitting was turned off above.
    setWindowNavigationBarColor(windowNavigationBarColor, lightNavigationBar)
}

/**
 * The default white has luminance 1, so the appearance defaults to dark icons on a light bar.
 */
fun Window.setWindowNavigationBarColor(
    @ColorInt color: Int = ContextCompat.getColor(context, R.color.gf_primary_white),
    lightNavigationBar: Boolean = Color.luminance(color) > 0.5f)
{
    // The color is set before the content appearance, which is derived separately from the flag.
    navigationBarColor = color
    setLightNavigationBar(lightNavigationBar)
}

fun Window.setWindowStatusBarColor(
    @ColorInt color: Int = ContextCompat.getColor(context, R.color.gf_primary_white),
    lightStatusBar: Boolean = Color.luminance(color) > 0.5f
) {
    statusBarColor = color
    setLightStatusBar(lightStatusBar)
}
