package com.dorvano.atlas

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * Atlas color roles, read through AtlasTheme.colors. The role names are the ones "@name" color
 * references resolve to (util/ResolveColor.kt); the values are ColorPalette tones.
 */
@Immutable
data class Colors(
    val primary: Color,
    val primaryContainer: Color,
    val onPrimary: Color,
    val onPrimaryContainer: Color,
    val onPrimaryContainerAlt: Color,
    val primaryVariant: Color,
    val primaryVariantContainer: Color,
    val onPrimaryVariant: Color,
    val onPrimaryVariantContainer: Color,
    val secondary: Color,
    val secondaryContainer: Color,
    val onSecondary: Color,
    val onSecondaryContainer: Color,
    val error: Color,
    val errorContainer: Color,
    val onError: Color,
    val onErrorContainer: Color,
    val green: Color,
    val greenContainer: Color,
    val surface: Color,
    val onSurface: Color,
    val onSurfaceDark: Color,
    val onSurfaceLight: Color,
    val onSurfaceAlt: Color,
    val surfaceVariant: Color,
    val onSurfaceVariant: Color,
    val background: Color,
    val onBackground: Color,
    val onBackgroundDark: Color,
    val onBackgroundLight: Color,
    val outline: Color,
    val outlineContainer: Color,
    val outlineSecondary: Color,
    val outlineVariant: Color,
    val tertiary: Color,
    val onTertiary: Color,
    val warning: Color,
    val warningContainer: Color,
    val ripple: Color,
) {
    /** Names many screens read; each is the role above that colours the same kind of content. */
    val textPrimary: Color get() = onSurface
    val textSecondary: Color get() = onSurfaceVariant
    val textDisabled: Color get() = onSurfaceLight
    val titleText: Color get() = onSurface
    val dividerColor: Color get() = outlineVariant
    val rippleColor: Color get() = ripple

    /** A toast is a surface card with a shadow, its message in the primary text color. */
    val toastBackground: Color get() = surface
    val toastText: Color get() = onSurface

    /** The filled check icon's disc, the green its callers tint it with on success. */
    val checkIconColor: Color get() = green

    /** Button states: disabled and inactive are greys apart from each other; pressed is the variant of primary. */
    val pressedColor: Color get() = primaryVariant
    val backgroundDisabled: Color get() = outlineContainer
    val contentDisabled: Color get() = onSurfaceLight
    val inactiveColor: Color get() = onSurfaceVariant
    val secondaryBackground: Color get() = surface
    val textButtonDisabled: Color get() = onSurfaceLight

    /** Stepper: the value cell is primary with onPrimary text on a surface body. */
    val stepperSurface: Color get() = surface
    val stepperValueBackground: Color get() = primary
    val stepperValueContent: Color get() = onPrimary

    companion object {
        /** Read outside AtlasTheme, the light colors apply. */
        val LocalColors: ProvidableCompositionLocal<Colors> = staticCompositionLocalOf { lightColors() }

        private fun tone(value: Long) = Color(value.toULong())

        fun lightColors() = run {
            Colors(
                primary = tone(ColorPalette.purple40), primaryContainer = tone(ColorPalette.purple90), onPrimary = tone(ColorPalette.Background.white),
                onPrimaryContainer = tone(ColorPalette.purple10), onPrimaryContainerAlt = tone(ColorPalette.purple30),
                primaryVariant = tone(ColorPalette.violet40), primaryVariantContainer = tone(ColorPalette.violet90),
                onPrimaryVariant = tone(ColorPalette.Background.white), onPrimaryVariantContainer = tone(ColorPalette.violet10),
                secondary = tone(ColorPalette.yellow40), secondaryContainer = tone(ColorPalette.yellow90), onSecondary = tone(ColorPalette.purple10),
                onSecondaryContainer = tone(ColorPalette.yellow10), error = tone(ColorPalette.red40), errorContainer = tone(ColorPalette.red90),
                onError = tone(ColorPalette.Background.white), onErrorContainer = tone(ColorPalette.red10), green = tone(ColorPalette.green40),
                greenContainer = tone(ColorPalette.green90), surface = tone(ColorPalette.Background.white), onSurface = tone(ColorPalette.gray10),
                onSurfaceDark = tone(ColorPalette.gray0), onSurfaceLight = tone(ColorPalette.gray50), onSurfaceAlt = tone(ColorPalette.gray30),
                surfaceVariant = tone(ColorPalette.gray95), onSurfaceVariant = tone(ColorPalette.gray30), background = tone(ColorPalette.gray98),
                onBackground = tone(ColorPalette.gray10), onBackgroundDark = tone(ColorPalette.gray0), onBackgroundLight = tone(ColorPalette.gray50),
                outline = tone(ColorPalette.gray80), outlineContainer = tone(ColorPalette.gray90), outlineSecondary = tone(ColorPalette.gray70),
                outlineVariant = tone(ColorPalette.gray95), tertiary = tone(ColorPalette.denim40), onTertiary = tone(ColorPalette.Background.white),
                warning = tone(ColorPalette.amber40), warningContainer = tone(ColorPalette.amber90), ripple = tone(ColorPalette.gray90),
            )
        }

        fun darkColors() = run {
            Colors(
                primary = tone(ColorPalette.purple80), primaryContainer = tone(ColorPalette.purple30), onPrimary = tone(ColorPalette.purple20),
                onPrimaryContainer = tone(ColorPalette.purple90), onPrimaryContainerAlt = tone(ColorPalette.purple80),
                primaryVariant = tone(ColorPalette.violet80), primaryVariantContainer = tone(ColorPalette.violet30),
                onPrimaryVariant = tone(ColorPalette.violet20), onPrimaryVariantContainer = tone(ColorPalette.violet90),
                secondary = tone(ColorPalette.yellow80), secondaryContainer = tone(ColorPalette.yellow30), onSecondary = tone(ColorPalette.yellow20),
                onSecondaryContainer = tone(ColorPalette.yellow90), error = tone(ColorPalette.red80), errorContainer = tone(ColorPalette.red30),
                onError = tone(ColorPalette.red20), onErrorContainer = tone(ColorPalette.red90), green = tone(ColorPalette.green80),
                greenContainer = tone(ColorPalette.green30), surface = tone(ColorPalette.gray10), onSurface = tone(ColorPalette.gray90),
                onSurfaceDark = tone(ColorPalette.gray100), onSurfaceLight = tone(ColorPalette.gray60), onSurfaceAlt = tone(ColorPalette.gray80),
                surfaceVariant = tone(ColorPalette.gray20), onSurfaceVariant = tone(ColorPalette.gray80), background = tone(ColorPalette.gray5),
                onBackground = tone(ColorPalette.gray90), onBackgroundDark = tone(ColorPalette.gray100), onBackgroundLight = tone(ColorPalette.gray60),
                outline = tone(ColorPalette.gray40), outlineContainer = tone(ColorPalette.gray30), outlineSecondary = tone(ColorPalette.gray50),
                outlineVariant = tone(ColorPalette.gray20), tertiary = tone(ColorPalette.denim80), onTertiary = tone(ColorPalette.denim20),
                warning = tone(ColorPalette.amber80), warningContainer = tone(ColorPalette.amber30), ripple = tone(ColorPalette.gray30),
            )
        }
    }
}
