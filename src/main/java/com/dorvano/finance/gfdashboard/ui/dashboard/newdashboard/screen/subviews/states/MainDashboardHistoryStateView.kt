/*
 * Draws the transaction history section of the dashboard from a ComponentState. Loading shows a
 * skeleton, and Success with data shows the history list under a 32-spacing gap. Unlike the FX
 * section, it takes no callbacks and has no retry path.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.newdashboard.screen.subviews.states

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.dashboard.history.renderHistory
import com.dorvano.finance.gfcomponents.components.dashboard.history.viewdata.DashboardHistoryViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.ComponentState
import com.dorvano.finance.gfdashboard.ui.dashboard.newdashboard.screen.subviews.skeleton.transactionHistorySkeleton

@Composable
fun MainDashboardHistoryStateView(
    modifier: Modifier = Modifier,
    transactionHistoryState: ComponentState<DashboardHistoryViewData>
) {
    Column(modifier = modifier) {
        // An Error draws nothing at all, not even the spacer, so a failed history load leaves only
        // an empty Column with the caller's modifier.
        when (transactionHistoryState) {
            is ComponentState.Loading -> {
                Spacer(Modifier.height(Spacing.spacing32))
                transactionHistorySkeleton(Modifier.padding(horizontal = Spacing.spacing16))
            }

            is ComponentState.Success -> {
                val data = transactionHistoryState.data
                // A Success with null data is handled like Error and draws nothing, so the section
                // collapses instead of showing an empty list frame.
                if (data != null) {
                    Spacer(Modifier.height(Spacing.spacing32))
                    renderHistory(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = Spacing.spacing16),
                        viewData = data
                    )
                }
            }

            is ComponentState.Error -> {
                // Empty view
            }
        }
    }
}
