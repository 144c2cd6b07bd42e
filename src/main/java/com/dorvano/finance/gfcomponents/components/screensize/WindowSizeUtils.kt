/*
 * Reads the current configuration's screen height or width in dp and sorts it into a WindowSize
 * bucket. That bucket can then be mapped to a dashboard card size, with a default size from
 * Spacing for each bucket.
 */
package com.dorvano.finance.gfcomponents.components.screensize

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing

@Composable
fun getWindowSizeByHeight(): WindowSize {
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp
    // Upper bounds are exclusive here: 599dp is Compact, 600dp is Medium and 900dp is Expanded.
    val windowSize = when {
        screenHeight < 600.dp -> WindowSize.Compact
        screenHeight < 900.dp -> WindowSize.Medium
        else -> WindowSize.Expanded
    }
    return windowSize
}

@Composable
fun getWindowSizeByWidth(): WindowSize {
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    // Computed once for the composition; later width changes are not picked up.
    val windowSize = remember {
        // Bounds here are inclusive, unlike the height version: 360dp is Compact, 400dp is Medium
        // and 421dp is Expanded.
        when {
            screenWidth <= 360.dp -> WindowSize.Compact
            screenWidth <= 420.dp -> WindowSize.Medium
            else -> WindowSize.Expanded
        }
    }
    return windowSize
}

fun WindowSize.toDashboardCardSize(
    compactSize: Dp = Spacing.cardSizeCompact,
    mediumSize: Dp = Spacing.spacing220,
    expandedSize: Dp = Spacing.spacing250,
): Dp =
    when (this) {
        WindowSize.Compact -> compactSize
        WindowSize.Medium -> mediumSize
        WindowSize.Expanded -> expandedSize
    }
