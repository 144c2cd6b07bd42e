package com.dorvano.core.designsystem.extensions

import android.content.Context
import android.graphics.Color
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils
import com.dorvano.core.designsystem.R
import com.google.android.material.color.MaterialColors

/**
 * Utility functions related to colors.
 */
@ColorInt
fun Context.resolveColorAttribute(@AttrRes attrColor: Int, defaultColor: Int = Color.BLACK): Int {
    // Returns defaultColor when the attribute is not set in this context's theme. Callers here do
    // not pass one, so they get Color.BLACK.
    return MaterialColors.getColor(this, attrColor, defaultColor)
}

@ColorInt
fun Context.getContextBackgroundColor(): Int {
    // Resolves the same attribute as getBackgroundColor.
    return resolveColorAttribute(attrColor = R.attr.colorBackground)
}

@ColorInt
fun @receiver:ColorInt Int.withAlpha(alpha: Alpha): Int {
    // Replaces the existing alpha byte and keeps the RGB channels. For example, 0xFF112233 with an
    // alphaLevel of 128 becomes 0x80112233. ColorUtils rejects values outside 0..255 with
    // IllegalArgumentException.
    return ColorUtils.setAlphaComponent(this, alpha.alphaLevel)
}

@ColorInt
fun Context.getBackgroundColor(): Int {
    return resolveColorAttribute(R.attr.colorBackground)
}

/**
 * Returns parsed color from string.
 * If the string is not a valid color, returns [defaultValue].
 */
@ColorInt
fun String.parseColorOrDefault(@ColorInt defaultValue: Int): Int {
    // Color.parseColor accepts #RRGGBB, #AARRGGBB and known color names, and throws for anything
    // else. Catching every Exception means "#80FF0000" parses and "abc" returns defaultValue.
    return try {
        Color.parseColor(this)
    } catch (e: Exception) {
        defaultValue
    }
}

@ColorInt
fun Context.getOnPrimaryColor(): Int {
    return resolveColorAttribute(R.attr.colorOnPrimary)
}

@ColorInt
fun Context.getOnPrimaryContainerColor(): Int {
    return resolveColorAttribute(R.attr.colorOnPrimaryContainer)
}

@ColorInt
fun Context.getOnPrimaryContainerAltColor(): Int {
    return resolveColorAttribute(R.attr.colorOnPrimaryContainerAlt)
}

@ColorInt
fun Context.getOnPrimaryDarkColor(): Int {
    return resolveColorAttribute(R.attr.colorOnPrimaryDark)
}

@ColorInt
fun Context.getErrorColor(): Int {
    return resolveColorAttribute(R.attr.colorError)
}

@ColorInt
fun Context.getErrorContainerColor(): Int {
    return resolveColorAttribute(R.attr.colorErrorContainer)
}

@ColorInt
fun Context.getGreenColor(): Int {
    return resolveColorAttribute(R.attr.colorGreen)
}

@ColorInt
fun Context.getGreenContainerColor(): Int {
    return resolveColorAttribute(R.attr.colorGreenContainer)
}

@ColorInt
fun Context.getOnBackgroundColor(): Int {
    return resolveColorAttribute(R.attr.colorOnBackground)
}

@ColorInt
fun Context.getOnBackgroundLightColor(): Int {
    return resolveColorAttribute(R.attr.colorOnBackgroundLight)
}

@ColorInt
fun Context.getOnSurfaceColor(): Int {
    return resolveColorAttribute(R.attr.colorOnSurface)
}

@ColorInt
fun Context.getOnSurfaceDarkColor(): Int {
    return resolveColorAttribute(R.attr.colorOnSurfaceDark)
}

@ColorInt
fun Context.getOnSurfaceLightColor(): Int {
    return resolveColorAttribute(R.attr.colorOnSurfaceLight)
}

@ColorInt
fun Context.getOutlineColor(): Int {
    return resolveColorAttribute(R.attr.colorOutline)
}

@ColorInt
fun Context.getOutlineContainerColor(): Int {
    return resolveColorAttribute(R.attr.colorOutlineContainer)
}

@ColorInt
fun Context.getPrimaryColor(): Int {
    return resolveColorAttribute(R.attr.colorPrimary)
}

@ColorInt
fun Context.getPrimaryContainerColor(): Int {
    return resolveColorAttribute(R.attr.colorPrimaryContainer)
}

/**
 * The colour of highlighted words in running text; the theme has no highlight role, so it is the
 * primary colour.
 */
@ColorInt
fun Context.getHighlightColor(): Int {
    return resolveColorAttribute(R.attr.colorPrimary)
}

@ColorInt
fun Context.getPrimaryVariantColor(): Int {
    return resolveColorAttribute(R.attr.colorPrimaryVariant)
}

@ColorInt
fun Context.getPrimaryVariantContainerColor(): Int {
    return resolveColorAttribute(R.attr.colorPrimaryVariantContainer)
}

@ColorInt
fun Context.getSecondaryColor(): Int {
    return resolveColorAttribute(R.attr.colorSecondary)
}

@ColorInt
fun Context.getSecondaryContainerColor(): Int {
    return resolveColorAttribute(R.attr.colorSecondaryContainer)
}

@ColorInt
fun Context.getSurfaceColor(): Int {
    return resolveColorAttribute(R.attr.colorSurface)
}

@ColorInt
fun Context.getSurfaceVariantColor(): Int {
    return resolveColorAttribute(R.attr.colorSurfaceVariant)
}

/**
 * Safely parses a given String to a color.
 * In case of a null string, unmatched colors or a color parsing error,
 * the function returns the color resolved from [attrRes].
 *
 * Context scope is required to resolve Color Attributes.
 */
context(Context)
@ColorInt
/**
 * Needs a Context in scope to resolve the theme attribute. A null string and an unparseable string
 * resolve to the same fallback, which is Color.BLACK if the attribute is also unset.
 */
fun String?.parseColorOrResolveAttribute(@AttrRes attrRes: Int): Int {
    return this?.let {
        // runCatching turns the parse exception into a failure result instead of throwing.
        runCatching {
            // Parse the string as a color
            Color.parseColor(this)
        }.getOrElse {
            // Fall back to the color resolved from the attribute
            resolveColorAttribute(attrRes)
        }
    } ?: resolveColorAttribute(attrRes)
}
