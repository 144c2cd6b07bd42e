/*
 * Shows the hub dashboard: the fragment collects the view model's state as Compose state and
 * passes it to HubDashboardContent, which draws a toolbar and then loading, screen or error
 * content for that state. Each item click is first sent as an analytics event. Items with inner
 * entries then open a dialog whose own clicks go through handleItemAction, which tracks again
 * before following the deeplink. A screen-view event is sent once the view has been created.
 */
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
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFComponentUIState
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.shimmer.subviews.DashboardHubItemShimmer
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfdashboard.domain.model.dashboard.hub.HubDashboardData
import com.dorvano.finance.gfdashboard.ui.dashboard.hub.screen.HubDashboardScreen

/**
 * Hilt supplies textManager, which the click handlers need to turn item titles into plain strings
 * for the analytics events.
 */
@AndroidEntryPoint
internal class HubDashboardFragment : Hilt_HubDashboardFragment() {

    @Inject lateinit var textManager: GFTextManager
    /**
     * Scoped to this fragment through viewModels, so the same view model and its state outlive
     * configuration changes while the fragment exists.
     */
    private val viewModel by viewModels<HubDashboardViewModel>()

    /**
     * collectAsState turns the view model's state into Compose state, so the returned lambda
     * recomposes with each new value and HubDashboardContent always gets the latest state.
     */
    override fun createComposeContent(
        savedInstanceState: Bundle?
    ): @Composable () -> Unit = {

        val state = viewModel.state.collectAsState().value

        HubDashboardContent(
            uiState = state,
            onItemClick = { item ->
                trackButtonClick(item?.title?.getText(textManager).orEmpty(), item?.hasProduct.orFalse())
                // Items with inner entries open a dialog, the rest follow their deeplinks
                if (!item?.innerItems.isNullOrEmpty()) showInnerDialog(item)
                else item?.deeplink?.let(::performDeepLink)
            },
        )
    }

    /**
     * Sends one section-selected event per call. The callers resolve a missing title to an empty
     * name and a missing hasProduct to false before calling.
     */
    private fun trackButtonClick(buttonName: String, hasProduct: Boolean) {
        DashboardAnalyticsTrackEvents.hubSectionSelected(buttonName, hasProduct.orFalse()).send()
    }

    /**
     * Handles clicks on entries inside the inner dialog. Unlike the top-level handler it never
     * opens a further dialog, so a nested entry only tracks the click and follows its deeplink,
     * doing nothing more when the deeplink is null.
     */
    private fun handleItemAction(item: DashboardHubItemViewData?) {
        trackButtonClick(item?.title?.getText(textManager).orEmpty(), item?.hasProduct.orFalse())
        item?.deeplink?.let(::performDeepLink)
    }

    private fun trackScreenView() {
        DashboardAnalyticsScreenEvents.hubScreen().send()
    }

    /**
     * The dialog gets the whole item, not just its title, and sends its clicks to
     * handleItemAction.
     */
    private fun showInnerDialog(item: DashboardHubItemViewData?) {
        HubInnerDialogDialog(
            context = requireContext(),
            title = item?.title,
            item = item,
            onClicked = ::handleItemAction
        ).show()
    }

    /**
     * Tracking here rather than inside the compose lambda sends the screen event once per view
     * creation instead of on every recomposition.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackScreenView()
    }
}

/**
 * onItemClick defaults to null, so this content can also be drawn without any click handling.
 */
@Composable
fun HubDashboardContent(uiState: GFUIState<HubDashboardData>, onItemClick: ((DashboardHubItemViewData) -> Unit)? = null) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        //toolbar
        GFDefaultToolbar(
            modifier = Modifier.fillMaxWidth(),
            title = localise("GF_DASHBOARD_PRODUCTS_HEADER"),
            hideBackButton = true
        )

        // The loading, content and error slots are given to GFComponentUIState together with
        // uiState. The toolbar above sits outside this call, so it is drawn whatever the state is.
        GFComponentUIState(
            uiState = uiState,
            loadingContent = { HubDashboardLoading() },
            content = { data ->
                HubDashboardScreen(modifier = Modifier.fillMaxSize(), data = data, onItemClick = onItemClick)
            },
            errorContent = { HubDashboardError() }
        )

    }
}

/**
 * Shows one fixed, localised general error message, centred and in the error text colour, whatever
 * the failure was.
 */
@Composable
fun HubDashboardError() {
    Text(
        text = stringLocalise("GF_GENERAL_UNKNOWN_ERROR"),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = Spacing.JUMBO)
            .padding(horizontal = Spacing.XXL),
        style = typography.h6.withSemiBold().withOpenSansFont().copy(color = GFComposeColor.errorText),
        textAlign = TextAlign.Center
    )
}

@Composable
fun HubDashboardLoading() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Adds a small gap so the shimmer starts just below the toolbar instead of touching it.
        Spacer(modifier = Modifier.size(Spacing.S))
        DashboardHubItemShimmer(modifier = Modifier.fillMaxSize())
    }
}
