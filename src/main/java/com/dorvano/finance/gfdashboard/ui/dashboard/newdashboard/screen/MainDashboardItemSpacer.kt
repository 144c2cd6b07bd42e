package com.dorvano.finance.gfdashboard.ui.dashboard.newdashboard.screen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing

/**
 * Spacer item for the main dashboard list.
 *
 * @param extraSpacing Extra spacing to add beyond the base spacing
 */
class MainDashboardItemSpacer(
    private val extraSpacing: Float
) {
    @Composable
    fun LazyItemScope.ItemSpacer() {
        // extraSpacing is read as dp and added to the base spacing; a negative value shrinks the
        // spacer.
        Spacer(Modifier.height(Spacing.spacing56 + extraSpacing.dp))
    }
}
