package com.zaltario.util.theme

import com.zaltario.R

/**
 * Maps stored theme style ids to styles the app can apply.
 */
object ThemeHelper {

    private val knownThemes = setOf(
        R.style.Theme_Getir,
        R.style.Theme_Getir_Premium,
        R.style.Theme_GetirFinance,
        R.style.Theme_GetirFinance_Translucent
    )

    /**
     * A stored id that is none of the app's themes (for example one saved by an older build)
     * gives Theme_Getir.
     */
    fun resolveTheme(theme: Int): Int = if (theme in knownThemes) theme else R.style.Theme_Getir

    /**
     * The translucent variant of [theme]; a theme without one maps to itself.
     */
    fun getTranslucentTheme(theme: Int): Int = when (theme) {
        R.style.Theme_GetirFinance -> R.style.Theme_GetirFinance_Translucent
        else -> theme
    }
}
