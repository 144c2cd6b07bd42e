/*
 * Shows an order-tracking dashboard that reads one UI state flow from the view model in two
 * places. The Compose content keeps the latest successful view data and draws either the
 * Getir-order screen or the third-party-order screen, and the Getir response wins when both are
 * set. A second collector, tied to the view lifecycle, handles the progress indicator, errors,
 * message boxes and the delivered deeplink. Every analytics event and the toolbar's back-or-close
 * choice depend on viewModel.isFirstArgEnabled().
 */
package com.dorvano.finance.gfdashboard.ui.tracking.dashboardnew

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.deeplink.Route
import com.dorvano.finance.gfbase.deeplink.navigate
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfdashboard.domain.analytics.DashboardAnalyticsScreenEvents
import com.dorvano.finance.gfdashboard.domain.analytics.DashboardAnalyticsTrackEvents
import com.dorvano.finance.gfdashboard.domain.model.tracking.dashboardnew.TrackingDashboardNewViewData
import com.dorvano.finance.gfdashboard.ui.tracking.TrackingActivity
import com.dorvano.finance.gfdashboard.ui.tracking.dashboardnew.screen.TrackingGetirProductScreen
import com.dorvano.finance.gfdashboard.ui.tracking.dashboardnew.screen.TrackingThirdPartyProductScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TrackingDashboardNewFragment : Hilt_TrackingDashboardNewFragment() {



    private val viewModel : TrackingDashboardNewViewModel by viewModels()

    /**
     * The returned lambda keeps view data in its own remembered state, so Loading or Error
     * emissions leave the last successful content on screen.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        return {

            val uiStateAsStateObject = viewModel.uiState.collectAsState()
            val viewDataState = remember { mutableStateOf<TrackingDashboardNewViewData?>(null) }
            val isGetirProductFlow = remember {
                // The result is true when a Getir response exists, false when only a third-party
                // response exists, and null before any data arrives or when both are absent. This
                // follows the same order as the rendering branch below.
                derivedStateOf {
                    when {
                        viewDataState.value?.getirOrderResponse != null -> true
                        viewDataState.value?.thirdPartyOrderResponse != null -> false
                        else -> null
                    }
                }
            }

            // Keyed on the current state object, so it runs again for each new emission. Only
            // Success replaces the data, and a Success whose data is null clears the screen again.
            LaunchedEffect(uiStateAsStateObject.value) {
                val uiState = uiStateAsStateObject.value
                if (uiState is GFUIState.Success) {
                    viewDataState.value = uiState.data
                }
            }

            // Keyed on the flow type rather than the data, so a screen view is sent once per
            // change between Getir and third-party and not on every recomposition. A null value
            // sends nothing.
            LaunchedEffect(isGetirProductFlow.value){
                isGetirProductFlow.value?.let { isGetirOrder -> trackScreenView(isGetirOrder) }
            }

            viewDataState.value?.let { viewDataContainer ->
                Column(modifier = Modifier.fillMaxSize()) {
                    // When the data has no page title, the localised third-party title is used.
                    val screenTitle = viewDataContainer.pageTitle ?: localise("GF_ORDER_THIRD_PARTY_ORDER_PAGE_TITLE")
                    // Exactly one of back or close is shown, chosen by the same flag. The back
                    // event is always sent, but the activity restarts only when the host is a
                    // TrackingActivity.
                    GFDefaultToolbar(
                        title = screenTitle,
                        withBack = !viewModel.isFirstArgEnabled(),
                        withClose = viewModel.isFirstArgEnabled(),
                        onBackClick = {
                            trackBackClicked()
                            (activity as? TrackingActivity)?.restartActivity()
                        },
                        onCloseClick = {
                            navigateToLanding()
                        }
                    )

                    // If there is no Getir response, the third-party branch is tried. If both are
                    // missing, only the toolbar is drawn.
                    viewDataContainer.getirOrderResponse?.let { getirOrderResponse ->
                        TrackingGetirProductScreen(modifier = Modifier.fillMaxSize(), getirOrderResponse = getirOrderResponse, navigateToAddressUpdateFlow =  ::navigateToAddressUpdateFlow)
                    } ?: kotlin.run {
                        viewDataContainer.thirdPartyOrderResponse?.let { thirdPartyOrderResponse ->
                            TrackingThirdPartyProductScreen(modifier = Modifier.fillMaxSize(), thirdPartyOrderResponse = thirdPartyOrderResponse, trackingDeliverActivateButtonClicked = ::trackingDeliverActivateButtonClicked, trackingAddressChangeButtonClicked = ::trackingAddressChangeButtonClicked, trackingVirtualCardApplyButtonClicked = ::trackingVirtualCardApplyButtonClicked)
                        }
                    }
                }
            }
        }
    }

    /**
     * Passed as a callback to the Getir screen, which supplies the deeplink list.
     */
    private fun navigateToAddressUpdateFlow(deeplink: List<Uri>) {
        performDeepLink(deeplink)
    }

    private fun trackingAddressChangeButtonClicked(){
        send(DashboardAnalyticsTrackEvents.orderAddressChangeButtonClicked(viewModel.isFirstArgEnabled()))
    }

    private fun trackBackClicked() {
        send(DashboardAnalyticsTrackEvents.orderTrackingBackButtonClicked(viewModel.isFirstArgEnabled()))
    }

    private fun trackingDeliverActivateButtonClicked() {
        send(DashboardAnalyticsTrackEvents.orderTrackingDeliverActivateButtonClicked(viewModel.isFirstArgEnabled()))
    }

    private fun trackLandingClicked() {
        send(DashboardAnalyticsTrackEvents.orderTrackingExitButtonClicked(viewModel.isFirstArgEnabled()))
    }

    private fun trackingVirtualCardApplyButtonClicked() {
        send(DashboardAnalyticsTrackEvents.orderTrackingVirtualCardApplyButtonClicked(viewModel.isFirstArgEnabled()))
    }

    /**
     * Picks the Getir or third-party screen event from the flow type worked out in the Compose
     * content.
     */
    fun trackScreenView(isGetirOrder: Boolean) {
        if (isGetirOrder) send(DashboardAnalyticsScreenEvents.getirTrackingScreen(viewModel.isFirstArgEnabled()))
        else send(DashboardAnalyticsScreenEvents.thirdPartyTrackingScreen(viewModel.isFirstArgEnabled()))
    }


    /**
     * The exit event is sent before routing. If the route does not resolve to a destination,
     * nothing navigates.
     */
    private fun navigateToLanding() {
        trackLandingClicked()
        routerManager.resolveRoute(Route.GetirLanding())?.navigate(requireContext())
    }

    @Inject
    lateinit var textManager: GFTextManager

    /**
     * The flow is collected only while the view is RESUMED and is collected again on each resume.
     * Because it is read with collectAsState(), the current state is delivered again each time, so
     * the isHandled flags are what stop the deeplink from firing a second time.
     */
    private fun observeUIState() {
        val uiStateFlow = viewModel.uiState
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                uiStateFlow.collect {
                    when (it) {
                        is GFUIState.Success -> {
                            val viewData = it.data
                            val isHandled = it.isHandled
                            // Any Success hides the progress indicator, whether or not it was
                            // already handled.
                            setVisible(false)
                            val messageBoxes = it.messageBoxes
                            if (messageBoxes != null) {
                                // When at least one message box waits for action, the deeplink is
                                // deferred until the boxes are done. The isHandled value captured
                                // here is read before the flag is set to true below.
                                if (messageBoxes.any { messageBox -> messageBox.isWaitForAction }) {
                                    // The deeplink is only followed once the waiting message boxes are dismissed
                                    showMessageBoxesThen(messageBoxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            if (!isHandled) {
                                                viewData?.getirOrderResponse?.deliveredDeeplink?.let { deeplinkList ->
                                                    performDeepLink(deeplinkList)
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // When no box waits, the deeplink fires first and the boxes
                                    // are shown afterwards.
                                    if (!isHandled) {
                                        viewData?.getirOrderResponse?.deliveredDeeplink?.let { deeplinkList ->
                                            performDeepLink(deeplinkList)
                                        }
                                    }
                                    showMessageBoxes(messageBoxes)
                                }
                            } else {
                                if (!isHandled) {
                                    viewData?.getirOrderResponse?.deliveredDeeplink?.let { deeplinkList ->
                                        performDeepLink(deeplinkList)
                                    }
                                }
                            }
                            // The flag is set on the state object itself. A redelivered Success
                            // therefore skips the deeplink, but it still reaches the message-box
                            // branches.
                            it.isHandled = true
                        }
                        is GFUIState.Error -> {
                            // A new error is always shown. An error delivered again after being
                            // handled is shown only if it carries message boxes, for example a
                            // redelivery with two boxes is shown again, while one with an empty
                            // list is not.
                            if (!it.isHandled) {
                                setVisible(false)
                                handleError(it.error)
                            } else {
                                if (!it.error.messageBoxes.isNullOrEmpty()) {
                                    setVisible(false)
                                    handleError(it.error)
                                }
                            }
                            it.isHandled = true
                        }
                        is GFUIState.Loading -> {
                            // Progress visibility follows each Loading state's own showProgress
                            // value.
                            setVisible(it.showProgress)
                            it.isHandled = true
                        }
                        // The empty state changes nothing.
                        GFUIState.EMPTY -> Unit
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Started here rather than earlier, because observeUIState needs viewLifecycleOwner, which
        // exists only once the view has been created.
        observeUIState()
    }
}
