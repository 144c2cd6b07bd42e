/*
 * Resolves a theme colour attribute to a colour int for the receiving context, and returns black
 * when the attribute cannot be resolved.
 */
package com.dorvano.feedback_ui.extensions

import android.content.Context
import android.graphics.Color
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import com.google.android.material.color.MaterialColors

@ColorInt
fun Context.resolveColor(@AttrRes attrColor: Int): Int {
    return MaterialColors.getColor(this, attrColor, Color.BLACK)
}
