/*
 * Shows a dashboard in a bottom sheet whose content follows the view model's state flow. Loading
 * and empty states show nothing. An error, or a success whose drawer type is "ERRONEOUS", shows an
 * error view that asks the view model to reload. Any other success shows the dashboard screen.
 * Each time the success content composes, a screen event records the drawer type and whether a
 * member-get-member section is present.
 */
package com.dorvano.finance.gfcards.ui.getirMoneyDashboard

import android.os.Bundle
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.ui.GFComponentUIState
import com.dorvano.finance.gfcards.domain.analytics.CardAnalyticsScreenEvents
import com.dorvano.finance.gfcards.domain.analytics.CardAnalyticsTrackEvents
import com.dorvano.finance.gfcards.ui.getirMoneyDashboard.components.GetirMoneyDashboardErrorView
import com.dorvano.finance.gfcore.extensions.orFalse
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class GetirMoneyDashboardBottomSheet : Hilt_GetirMoneyDashboardBottomSheet() {

    /**
     * Lazily obtained view model scoped to this sheet, so it survives recomposition of the sheet
     * content.
     */
    val viewModel by viewModels<GetirMoneyDashboardViewModel>()

    override fun createSheetContent(savedInstanceState: Bundle?) = @Composable {

        // Every new emission of the state flow triggers recomposition of the content below.
        val uiState by viewModel.state.collectAsState()

        // Scrolling lets tall dashboards fit the sheet, while short views such as the error view
        // stay centred.
        Box(modifier = Modifier.verticalScroll(rememberScrollState()), contentAlignment = Alignment.Center) {
            GFComponentUIState(
                uiState = uiState,
                loading = {},
                success = { infoModel ->
                    trackDrawerOpened(
                        infoModel.drawerType.orEmpty(),
                        (infoModel.memberGetMember != null).orFalse().toString()
                    )
                    if (infoModel.drawerType == "ERRONEOUS") {
                        // A success flagged "ERRONEOUS" is handled like a failed load and offers
                        // the same retry.
                        GetirMoneyDashboardErrorView {
                            viewModel.loadDashboardInfo()
                        }
                    } else {
                        // The click action sends its analytics event, then dismisses the sheet,
                        // then opens the deep link passed in by the screen.
                        GetirMoneyDashboardScreen(
                            dashboardModel = infoModel,
                            performClickAction = {
                                CardAnalyticsTrackEvents.getirparaDrawerClick().send()
                                dismiss()
                                performDeepLink(it)
                            }
                        )
                    }
                },
                empty = {},
                error = { GetirMoneyDashboardErrorView { viewModel.loadDashboardInfo() } }
            )
        }
    }

    // region Analytics
    fun trackDrawerOpened(drawerType: String, memberGetMemberAvailable: String) {
        // The second argument is the text "true" or "false", not a Boolean.
        CardAnalyticsScreenEvents.getirparaDrawer(drawerType, memberGetMemberAvailable).send()
    }
    // endregion
    companion object {
        /**
         * Takes no arguments and builds a new sheet on each call.
         */
        fun create(): GetirMoneyDashboardBottomSheet {
            return GetirMoneyDashboardBottomSheet()
        }
    }
}
