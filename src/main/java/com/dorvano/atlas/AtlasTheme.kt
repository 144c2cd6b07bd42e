package com.dorvano.atlas

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

/**
 * Exposes Atlas colors and typography through composition locals. The default colors follow the
 * system dark mode setting.
 */
@Composable
fun AtlasTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    colors: Colors = if (darkTheme) Colors.darkColors() else Colors.lightColors(),
    typography: Typography = Typography(),
    content: @Composable() () -> Unit
) {
    CompositionLocalProvider(
        Colors.LocalColors provides colors,
        Typography.LocalTypography provides typography,
    ) {
        // Every Material3 role is set to a single colour, so any Material component that reads
        // MaterialTheme instead of Atlas tokens draws in that colour.
        MaterialTheme(
            colorScheme = uglyColors()
        ) {
            // Text without an explicit style gets bodyRegular2.
            ProvideTextStyle(
                value = AtlasTheme.typography.bodyRegular2,
                content = content
            )
        }
    }
}

/**
 * Each ColorScheme role takes the same value, default.
 */
fun uglyColors(default: Color = Color.Magenta) = ColorScheme(
    primary = default,
    onPrimary = default,
    primaryContainer = default,
    onPrimaryContainer = default,
    inversePrimary = default,
    secondary = default,
    onSecondary = default,
    secondaryContainer = default,
    onSecondaryContainer = default,
    tertiary = default,
    onTertiary = default,
    tertiaryContainer = default,
    onTertiaryContainer = default,
    background = default,
    onBackground = default,
    surface = default,
    onSurface = default,
    surfaceVariant = default,
    onSurfaceVariant = default,
    surfaceTint = default,
    inverseSurface = default,
    inverseOnSurface = default,
    error = default,
    onError = default,
    errorContainer = default,
    onErrorContainer = default,
    outline = default,
    outlineVariant = default,
    scrim = default,
    surfaceBright = default,
    surfaceDim = default,
    surfaceContainer = default,
    surfaceContainerHigh = default,
    surfaceContainerHighest = default,
    surfaceContainerLow = default,
    surfaceContainerLowest = default
)

/**
 * Atlas tokens: colors and typography come from the nearest AtlasTheme (the nearest provided
 * LocalColors / LocalTypography), so the result depends on where in the composition they are
 * read. Unlike colors and typography, radius and spacing are fixed: every parameter is left at its
 * default value, and they are the same for every caller.
 */
object AtlasTheme {
    val radius = Radius()
    val spacing = Spacing()
    val colors: Colors
        @Composable @ReadOnlyComposable get() = Colors.LocalColors.current
    val typography: Typography
        @Composable @ReadOnlyComposable get() = Typography.LocalTypography.current
}
