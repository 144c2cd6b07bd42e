package com.dorvano.finance.gfdashboard.ui.dashboard.newdashboard.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfdashboard.ui.dashboard.newdashboard.screen.subviews.error.fullScreenErrorView

/**
 * Error item component for the main dashboard screen.
 * Displays a full-screen error view.
 *
 * @param onRetry Callback passed to the full-screen error view
 */
class MainDashboardErrorItem(
    private val onRetry: () -> Unit
) {
    @Composable
    fun LazyItemScope.ErrorItem() {
        // An empty Modifier is passed, so this item adds no size or padding; onRetry goes through
        // unchanged.
        fullScreenErrorView(
            modifier = Modifier,
            onRetry = onRetry
        )
    }
}
