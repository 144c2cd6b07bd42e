package com.dorvano.finance.gfdashboard.ui.dashboard.hub

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfcomponents.components.hub.DashboardHubItemViewData
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfdashboard.domain.analytics.DashboardAnalyticsScreenEvents
import com.dorvano.finance.gfdashboard.domain.analytics.DashboardAnalyticsTrackEvents
import com.dorvano.finance.gfdashboard.ui.dashboard.hub.dialog.HubInnerDialogDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class HubDashboardFragment : Hilt_HubDashboardFragment() {

    /**
     * Hilt injects this before the view exists. It turns item titles into the analytics button
     * name.
     */
    @Inject lateinit var textManager: GFTextManager
    private val viewModel by viewModels<HubDashboardViewModel>()

    /**
     * A null item is still tracked, with an empty button name and a false product flag.
     */
    override fun compose(
        savedInstanceState: Bundle?
    ): @Composable () -> Unit = {

        val state = viewModel.state.collectAsState().value

        HubDashboardContent(
            state = state,
            onItemClick = { item ->
                trackButtonClick(item?.titleText?.getText(textManager).orEmpty(), item?.hasProductFlag.orFalse())
                // Items with inner entries open a dialog, the rest follow their deeplinks
                if (!item?.innerItemsList.isNullOrEmpty()) showInnerDialog(item)
                else item?.deeplinkUris?.let(::performDeepLink)
            },
        )
    }

    private fun trackButtonClick(buttonName: String, hasProduct: Boolean) {
        DashboardAnalyticsTrackEvents.hubSectionSelected(buttonName, hasProduct.orFalse()).send()
    }

    /**
     * Handles taps inside the inner dialog. It tracks the tap and follows the deeplink, and never
     * opens a further dialog, so inner items do not nest.
     */
    private fun handleItemAction(item: DashboardHubItemViewData?) {
        trackButtonClick(item?.titleText?.getText(textManager).orEmpty(), item?.hasProductFlag.orFalse())
        item?.deeplinkUris?.let(::performDeepLink)
    }

    private fun trackScreenView() {
        DashboardAnalyticsScreenEvents.hubScreen().send()
    }

    private fun showInnerDialog(item: DashboardHubItemViewData?) {
        HubInnerDialogDialog(
            context = requireContext(),
            header = item?.titleText,
            viewData = item,
            onItemClick = ::handleItemAction
        ).show()
    }

    /**
     * Runs each time the view is created, including a return from the back stack, so the hub
     * screen event can be sent more than once per fragment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackScreenView()
    }
}
