package com.dorvano.core.designsystem.extensions

import android.content.Context
import androidx.annotation.ColorInt

/*
 * Property forms of the theme colors of ColorExtensions.kt. They stand in their own file: their
 * getters would otherwise clash on the JVM with getOnBackgroundColor() and getPrimaryColor().
 */

@get:ColorInt
val Context.onBackgroundColor: Int
    get() = getOnBackgroundColor()

@get:ColorInt
val Context.primaryColor: Int
    get() = getPrimaryColor()

/**
 * The theme's accent, which Material themes name colorSecondary.
 */
@ColorInt
fun Context.getAccentColor(): Int = getSecondaryColor()
