/*
 * Renders the shortcuts section from a ComponentState. While loading it shows a 32-unit spacer and
 * a shortcuts skeleton sized by the caller's item count. Once data has arrived it shows the
 * shortcuts view, and on error it shows nothing. Item clicks go back to the caller through
 * onClick.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.newdashboard.screen.subviews.states

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.ComponentState
import com.dorvano.finance.gfcomponents.components.dashboard.shortcuts.DashboardShortcutsView
import com.dorvano.finance.gfcomponents.components.dashboard.shortcuts.viewdata.DashboardShortcutsItemViewData
import com.dorvano.finance.gfcomponents.components.dashboard.shortcuts.viewdata.DashboardShortcutsViewData
import com.dorvano.finance.gfdashboard.ui.dashboard.newdashboard.screen.subviews.skeleton.shortcutsSkeleton

@Composable
fun MainDashboardShortcutsStateView(
    modifier: Modifier = Modifier,
    shortcutsListState: ComponentState<DashboardShortcutsViewData>,
    itemCount: Int?,
    onClick: (DashboardShortcutsItemViewData) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        when (shortcutsListState) {
            is ComponentState.Loading -> {
                // The same 32 spacer opens both visible branches, which keeps the section's top
                // gap steady as loading gives way to data.
                Spacer(modifier = Modifier.height(Spacing.spacing32))
                // A null itemCount falls back to four skeleton items, so null gives 4 and 6 gives
                // 6. The skeleton is inset 32 horizontally, while the loaded view uses 16.
                shortcutsSkeleton(itemsCount = itemCount ?: 4, modifier = Modifier.padding(horizontal = Spacing.spacing32))
            }
            is ComponentState.Success -> {
                // Success with null data emits nothing, so the Column is empty as in the error
                // case.
                shortcutsListState.data?.let { data ->
                    Spacer(modifier = Modifier.height(Spacing.spacing32))
                    DashboardShortcutsView(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = Spacing.spacing16),
                        data = data,
                        onItemClick = onClick
                    )
                }
            }
            is ComponentState.Error -> Unit
        }
    }
}
