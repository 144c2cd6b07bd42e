package com.dorvano.atlas.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import com.dorvano.atlas.AtlasTheme

/**
 * Visual state of a PriceButton. Pressed is set while the button is held down.
 *
 * The label part takes PrimaryButton's colours for the same state; the price part sits on the
 * button background.
 */
enum class PriceButtonState {
    Enabled,
    Disabled,
    Inactive,
    Pressed;

    /** The whole button, seen behind the price column. */
    @Composable
    @ReadOnlyComposable
    fun backgroundColor(): Color =
        when (this) {
            Enabled, Pressed -> AtlasTheme.colors.surface
            Disabled -> AtlasTheme.colors.backgroundDisabled
            Inactive -> AtlasTheme.colors.inactiveColor
        }

    /** The label part, as PrimaryButton's container. */
    @Composable
    @ReadOnlyComposable
    fun surfaceColor(): Color =
        when (this) {
            Enabled -> AtlasTheme.colors.primary
            Pressed -> AtlasTheme.colors.pressedColor
            Disabled -> AtlasTheme.colors.backgroundDisabled
            Inactive -> AtlasTheme.colors.inactiveColor
        }

    /** The label text, as PrimaryButton's content. */
    @Composable
    @ReadOnlyComposable
    fun contentColor(): Color =
        when (this) {
            Enabled, Pressed -> AtlasTheme.colors.onPrimary
            Disabled -> AtlasTheme.colors.contentDisabled
            Inactive -> AtlasTheme.colors.backgroundDisabled
        }

    /** A price text on backgroundColor(). */
    @Composable
    @ReadOnlyComposable
    fun color(type: PriceType): Color =
        when (this) {
            Enabled, Pressed -> when (type) {
                PriceType.Price -> AtlasTheme.colors.textSecondary
                PriceType.DiscountedPrice -> AtlasTheme.colors.primary
            }
            Disabled -> AtlasTheme.colors.contentDisabled
            Inactive -> AtlasTheme.colors.backgroundDisabled
        }
}
