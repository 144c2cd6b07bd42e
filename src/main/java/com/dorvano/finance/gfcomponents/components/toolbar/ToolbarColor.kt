/*
 * Maps each toolbar variant to a background color, a content color and a status-bar icon choice,
 * all taken from GFComposeColor. The plain properties hold the target colors. The composable
 * getters wrap them in Compose State, so a toolbar can switch color with or without a tween when
 * its variant changes.
 */
package com.dorvano.finance.gfcomponents.components.toolbar

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor

/**
 * Toolbar variants, which are preset colors.
 */
@Immutable
enum class ToolbarColor {

    PURPLE,
    PALE,
    TRANSPARENT_LIGHT,
    TRANSPARENT_DARK,
    WHITE;

    /**
     * Both transparent variants share a transparent background; they differ only in content color
     * and status-bar icons.
     */
    val backgroundColor: Color
        get() = when (this) {
            PURPLE -> GFComposeColor.purple
            PALE -> GFComposeColor.pale
            TRANSPARENT_LIGHT -> GFComposeColor.transparent
            TRANSPARENT_DARK -> GFComposeColor.transparent
            WHITE -> GFComposeColor.white
        }

    val contentColor: Color
        get() = when (this) {
            PURPLE -> GFComposeColor.white
            PALE -> GFComposeColor.purple
            TRANSPARENT_LIGHT -> GFComposeColor.purple
            TRANSPARENT_DARK -> GFComposeColor.white
            WHITE -> GFComposeColor.purple
        }

    /**
     * With animated true, changing the variant tweens from the old color to the new one over 300
     * ms; otherwise the State jumps straight to the new value. This must be called from
     * composition.
     */
    @Composable
    fun getBackgroundColor(animated: Boolean = true): State<Color> {
        return if (animated)
            animateColorAsState(targetValue = backgroundColor, tween(durationMillis = 300))
        else
            rememberUpdatedState(newValue = backgroundColor)
    }

    @Composable
    fun getContentColor(animated: Boolean = true): State<Color> {
        return if (animated)
            animateColorAsState(targetValue = contentColor, tween(durationMillis = 300))
        else
            rememberUpdatedState(newValue = contentColor)
    }

    /**
     * Dark icons are requested exactly for the variants whose content color is purple. PURPLE and
     * TRANSPARENT_DARK, which draw white content, get light icons.
     */
    @Composable
    fun statusBarDarkIcons(): State<Boolean> {
        return rememberUpdatedState(
            newValue = when (this) {
                PURPLE -> false
                PALE -> true
                TRANSPARENT_LIGHT -> true
                TRANSPARENT_DARK -> false
                WHITE -> true
            }
        )
    }
}
