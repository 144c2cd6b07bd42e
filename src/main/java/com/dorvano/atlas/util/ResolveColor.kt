/*
 * Turns a string into a Compose color: a leading '#' is parsed as hex by the Android color parser,
 * and a leading '@' looks up a theme color by its lowercased name in a static table, read from
 * AtlasTheme.colors during composition. An empty string, an unparsable hex value, an unknown name
 * or any other first character yields the caller's fallback.
 */
package com.dorvano.atlas.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.Colors
import java.util.Locale

private val colorKeyMap = mapOf(
    "primary" to Colors::primary,
    "primarycontainer" to Colors::primaryContainer,
    "onprimary" to Colors::onPrimary,
    "onprimarycontainer" to Colors::onPrimaryContainer,
    "onprimarycontaineralt" to Colors::onPrimaryContainerAlt,
    "primaryvariant" to Colors::primaryVariant,
    "primaryvariantcontainer" to Colors::primaryVariantContainer,
    "onprimaryvariant" to Colors::onPrimaryVariant,
    "onprimaryvariantcontainer" to Colors::onPrimaryVariantContainer,
    "secondary" to Colors::secondary,
    "secondarycontainer" to Colors::secondaryContainer,
    "onsecondary" to Colors::onSecondary,
    "onsecondarycontainer" to Colors::onSecondaryContainer,
    "error" to Colors::error,
    "errorcontainer" to Colors::errorContainer,
    "onerror" to Colors::onError,
    "onerrorcontainer" to Colors::onErrorContainer,
    "green" to Colors::green,
    "greencontainer" to Colors::greenContainer,
    "surface" to Colors::surface,
    "onsurface" to Colors::onSurface,
    "onsurfacedark" to Colors::onSurfaceDark,
    "onsurfacelight" to Colors::onSurfaceLight,
    "onsurfacealt" to Colors::onSurfaceAlt,
    "surfacevariant" to Colors::surfaceVariant,
    "onsurfacevariant" to Colors::onSurfaceVariant,
    "background" to Colors::background,
    "onbackground" to Colors::onBackground,
    "onbackgrounddark" to Colors::onBackgroundDark,
    "onbackgroundlight" to Colors::onBackgroundLight,
    "outline" to Colors::outline,
    "outlinecontainer" to Colors::outlineContainer,
    "outlinesecondary" to Colors::outlineSecondary,
    "outlinevariant" to Colors::outlineVariant,
    "tertiary" to Colors::tertiary,
    "ontertiary" to Colors::onTertiary,
    "warning" to Colors::warning,
    "warningcontainer" to Colors::warningContainer,
    "ripple" to Colors::ripple,
)

/**
 * Resolves a hex color ("#RRGGBB" / "#AARRGGBB") or a theme color reference ("@name")
 * to a Compose color, falling back to [unspecifiedColor].
 */
@Composable
fun String.resolveComposeColor(unspecifiedColor: Color = Color.Unspecified): Color {
    // Guards the this[0] read below, which would throw on an empty string.
    if (this.isEmpty()) return unspecifiedColor
    return when (this[0]) {
        '#' -> try {
            // parseColor throws IllegalArgumentException for a malformed value such as "#12345"
            // (five digits), which is caught below.
            Color(android.graphics.Color.parseColor(this))
        } catch (e: IllegalArgumentException) {
            unspecifiedColor
        }

        '@' -> {
            // Example: "@Primary" becomes "primary", which maps to Colors::primary, read from
            // AtlasTheme.colors. A missing key gives null, and the elvis operator returns the
            // fallback.
            this
                .substring(1)
                .lowercase(Locale.ROOT)
                .let(colorKeyMap::get)
                ?.get(AtlasTheme.colors)
                ?: unspecifiedColor
        }

        else -> unspecifiedColor
    }
}
