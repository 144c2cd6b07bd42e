package com.dorvano.finance.gfdashboard.ui.dashboard.newdashboard.screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.dashboard.info.viewdata.GenericInfoModelViewData
import com.dorvano.finance.gfcomponents.components.dashboard.missingparts.DashboardMissingPartView
import com.dorvano.finance.gfdashboard.ui.dashboard.newdashboard.MainDashboardViewModel

/**
 * Missing part content component for the main dashboard screen.
 * Displays missing part information.
 *
 * @param viewModel View model for dismiss campaigns flag
 * @param missingPart Missing part information to display
 * @param onButtonClick Callback invoked when action button is clicked
 * @param onRefresh Callback invoked after the dismiss action
 */
class MainDashboardMissingPartContent(
    private val missingPart: GenericInfoModelViewData?,
    private val onButtonClick: (Any) -> Unit,
    private val viewModel: MainDashboardViewModel,
    private val onRefresh: () -> Unit
) {
    @Composable
    fun AnimatedVisibilityScope.MissingPartContent() {
        // missingPart may be null and is handed over as is. The two paddings stack, giving side
        // and bottom insets but none on top. On dismiss, onRefresh is called only after
        // dismissCampaignsFlag has returned.
        DashboardMissingPartView(
            modifier = Modifier
                .padding(horizontal = Spacing.spacing16)
                .padding(bottom = Spacing.spacing16),
            viewData = missingPart,

            onButtonClick = onButtonClick,

            onDismiss = {
                viewModel.dismissCampaignsFlag()
                onRefresh()
            }
        )
    }
}
