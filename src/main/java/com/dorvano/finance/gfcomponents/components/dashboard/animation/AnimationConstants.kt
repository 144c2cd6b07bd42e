/*
 * Holds fixed Dp sizes for the dashboard animation. Some come from the theme's Spacing scale and
 * the rest are literal dp values.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.animation

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing

object AnimationConstants {
    val spacing344: Dp = Spacing.spacing344
    val dp80: Dp = 80.dp
    val dp131: Dp = 131.dp
    val dp198: Dp = 198.dp
    val spacing178: Dp = Spacing.spacing178
    val dp59: Dp = 59.dp
    val dp110: Dp = 110.dp
    val spacing238: Dp = Spacing.spacing238
    val spacing264: Dp = Spacing.spacing264
    val dp124: Dp = 124.dp
    val dp175: Dp = 175.dp
    /**
     * Each value ending in Second equals its counterpart above, drawn from the same Spacing entry
     * or the same dp literal, so changing one of a pair leaves the other as it was.
     */
    val spacing238Second: Dp = Spacing.spacing238
    val spacing264Second: Dp = Spacing.spacing264
    val dp124Second: Dp = 124.dp
    val dp175Second: Dp = 175.dp
    val dp198Second: Dp = 198.dp
    val spacing178Second: Dp = Spacing.spacing178
    val dp59Second: Dp = 59.dp
    val dp110Second: Dp = 110.dp
}
