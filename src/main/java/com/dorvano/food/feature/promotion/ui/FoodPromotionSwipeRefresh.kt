/*
 * Draws the pull-to-refresh indicator for the promotions screen, using content and background
 * colors from the Atlas theme.
 */
package com.dorvano.food.feature.promotion.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.dorvano.atlas.AtlasTheme
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.SwipeRefreshState

@Composable
fun drawSwipeRefreshIndicator(state: SwipeRefreshState, it: Dp) {
    // The Dp argument becomes the refresh trigger distance, so the caller decides how far a pull
    // must travel before a refresh starts.
    SwipeRefreshIndicator(
        state = state, refreshTriggerDistance = it,
        contentColor = AtlasTheme.colors.refreshIndicatorContent(),
        backgroundColor = AtlasTheme.colors.refreshIndicatorBackground()
    )
}
