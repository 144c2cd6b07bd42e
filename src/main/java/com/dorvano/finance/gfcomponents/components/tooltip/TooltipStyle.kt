package com.dorvano.finance.gfcomponents.components.tooltip

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing

/**
 * Every property is snapshot state, so one instance can be restyled in place and readers
 * recompose.
 */
class TooltipStyle(
        color: Color,
        cornerRadius: Dp,
        tipWidth: Dp,
        tipHeight: Dp,
        contentPadding: PaddingValues,
) {
    /**
     * backgroundColor the color of the background of the tooltip (body and tip)
     */
    var backgroundColor: Color by mutableStateOf(color)

    /**
     * cornerRadius the radius of the rounding of the down that contains the content
     */
    var cornerRadius: Dp by mutableStateOf(cornerRadius)

    /**
     * tipWidth width of the tip of the bubble
     */
    var tipWidth: Dp by mutableStateOf(tipWidth)

    /**
     * tipHeight height of the tip of the bubble
     */
    var tipHeight: Dp by mutableStateOf(tipHeight)

    /**
     * contentPadding the padding to wrap the content
     */
    var contentPadding: PaddingValues by mutableStateOf(contentPadding)
}

/**
 * remember has no keys, so the style is built once per call site. Later changes to these arguments
 * are ignored; to restyle, set the returned object's properties instead.
 */
@Composable
fun rememberBaseTooltipStyle(
        color: Color = GFComposeColor.tooltipBackground,
        cornerRadius: Dp = Spacing.spacing8,
        tipWidth: Dp = Spacing.spacing24,
        tipHeight: Dp = Spacing.spacing8,
        contentPadding: PaddingValues = PaddingValues(all = Spacing.spacing12),
): TooltipStyle =
        remember {
            TooltipStyle(color, cornerRadius, tipWidth, tipHeight, contentPadding)
        }
