/*
 * A fragment that shows the order-tracking dashboard. It collects two view-model streams while the
 * view is resumed. The dashboard state sets visibility, follows the first order's delivered
 * deeplink, sends order analytics and shows message boxes. The completion state can raise a retry
 * message box. The Compose content reads the same dashboard state, keeps the last successful data
 * and shows either a multi-order list or a single-order screen. Whether the second argument is
 * empty decides both the toolbar icons and where back navigation goes.
 */
package com.dorvano.finance.gfdashboard.ui.tracking.dashboard

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.dorvano.finance.gfbase.data.model.toKeyValuePair
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.deeplink.Route
import com.dorvano.finance.gfbase.deeplink.navigate
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.extensions.dispatchOnBackPressed
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.addMessageBox
import com.dorvano.finance.gfcomponents.components.dashboard.info.viewdata.GenericInfoModelViewData
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcore.extensions.falseString
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.extensions.trueString
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfdashboard.domain.analytics.DashboardAnalyticsScreenEvents
import com.dorvano.finance.gfdashboard.domain.analytics.DashboardAnalyticsTrackEvents
import com.dorvano.finance.gfdashboard.domain.analytics.data.TrackingDashboardOrderAnalyticItem
import com.dorvano.finance.gfdashboard.domain.model.tracking.dashboard.TrackingCourierType
import com.dorvano.finance.gfdashboard.domain.model.tracking.dashboard.TrackingDashboardViewData
import com.dorvano.finance.gfdashboard.domain.model.tracking.dashboard.TrackingOrderViewData
import com.dorvano.finance.gfdashboard.ui.tracking.TrackingActivity
import com.dorvano.finance.gfdashboard.ui.tracking.dashboard.screen.trackingMultipleProductScreen
import com.dorvano.finance.gfdashboard.ui.tracking.dashboard.screen.trackingSingleProductScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TrackingDashboardFragment : Hilt_TrackingDashboardFragment() {

    /**
     * Resolves localised text wrappers into plain strings for the analytics payloads built below.
     */
    @Inject
    lateinit var textManager: GFTextManager

    private val viewModel by viewModels<TrackingDashboardViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe()

        // The callback is bound to the view lifecycle, so it is removed with the view. It never
        // disables itself, so every system back press goes through handleBackPressed while the
        // view exists.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            handleBackPressed(this@TrackingDashboardFragment, this)
        }
    }

    private fun observe() {
        // repeatOnLifecycle cancels collection when the view drops below RESUMED and starts it
        // again on the next resume, so the latest state can be delivered again after each resume.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.dashboardState().collect { uiState ->
                    when (uiState) {
                        is GFUIState.Success -> {
                            val data = uiState.data
                            val messageBoxes = uiState.messageBoxes

                            // Passes true while the dashboard has not loaded yet, and false once
                            // it has.
                            setVisible(!viewModel.isLoaded())
                            when {
                                // If any box waits for a user action, the deeplink and analytics
                                // are deferred until the boxes are done. For example, one box with
                                // isWaitForAction true means the delivered deeplink opens only
                                // after the user answers it. With no waiting box, the deeplink and
                                // analytics run first and the boxes are shown afterwards.
                                !messageBoxes.isNullOrEmpty() && messageBoxes.any { it.isWaitForAction } -> {
                                    showMessageBoxesThen(messageBoxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            // Only the first order's delivered deeplink is
                                            // followed; the other orders are ignored here.
                                            val deeplinks = data?.orders?.firstOrNull()?.deliveredDeeplink
                                            if (!deeplinks.isNullOrEmpty()) {
                                                performDeepLink(deeplinks)
                                            }
                                            // Analytics are sent only while the view model reports
                                            // the dashboard as not loaded.
                                            if (viewModel.isLoaded().not()) {
                                                sendOrderAnalytics(data)
                                            }
                                        }
                                    }
                                }

                                else -> {
                                    val deeplinks = data?.orders?.firstOrNull()?.deliveredDeeplink
                                    if (!deeplinks.isNullOrEmpty()) {
                                        performDeepLink(deeplinks)
                                    }
                                    if (viewModel.isLoaded().not()) {
                                        sendOrderAnalytics(data)
                                    }

                                    // A null list shows nothing; non-waiting boxes reach this
                                    // branch and are shown after the deeplink.
                                    messageBoxes?.let { showMessageBoxes(it) }
                                }
                            }
                            // The flag is stored on the state object itself, so a re-delivered
                            // value carries it. The Error branch reads it to skip repeats.
                            uiState.isHandled = true
                        }

                        is GFUIState.Error -> {
                            // An already handled error without message boxes is ignored
                            val isSilentError = uiState.isHandled && uiState.error.messageBoxes.isNullOrEmpty()
                            // Example: an error re-delivered on resume with isHandled true and no
                            // boxes is skipped. The same error carrying boxes shows them again.
                            if (isSilentError.not()) {
                                setVisible(!viewModel.isLoaded())
                                // Once the dashboard has loaded, error boxes from this stream are
                                // not shown.
                                if (viewModel.isLoaded().not()) {
                                    uiState.error.messageBoxes?.let { messageBoxes ->
                                        showMessageBoxes(messageBoxes)
                                    }
                                }
                            }
                            uiState.isHandled = true
                        }

                        is GFUIState.Loading -> {
                            setVisible(!viewModel.isLoaded())
                            uiState.isHandled = true
                        }
                        // The EMPTY state is left untouched, and its handled flag is not set.
                        GFUIState.EMPTY -> Unit
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.completionState().collect { handler ->
                    when (handler) {
                        is GFUIState.Success -> {
                            // A true value is the only case that can lead to the retry box below.
                            val isVisited = handler.data
                            val messageBoxes = handler.messageBoxes
                            // The flag is captured before it is set to true further down. The
                            // deferred lambda runs after that assignment, so reading
                            // handler.isHandled there would always give true and the retry box
                            // would never appear.
                            val isHandled = handler.isHandled

                            when {
                                !messageBoxes.isNullOrEmpty() && messageBoxes.any { it.isWaitForAction } -> {
                                    showMessageBoxesThen(messageBoxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            // The retry box appears only on the first handling of
                                            // a true result, never on a re-delivery after resume.
                                            if (isVisited == true && isHandled.not()) {
                                                showRetryMessageBox()
                                            }
                                        }
                                    }
                                }

                                else -> {
                                    if (isVisited == true && isHandled.not()) {
                                        showRetryMessageBox()
                                    }
                                    messageBoxes?.let { showMessageBoxes(it) }
                                }
                            }
                            handler.isHandled = true
                        }

                        is GFUIState.Loading -> {
                            handler.isHandled = true
                        }

                        is GFUIState.Error -> {
                            // An already handled error without message boxes is ignored
                            val isSilentError = handler.isHandled && handler.error.messageBoxes.isNullOrEmpty()
                            if (isSilentError.not()) {
                                // Non-silent errors from the completion stream go to handleError,
                                // not to the dashboard's own box handling.
                                handleError(handler.error)
                            }
                            handler.isHandled = true
                        }
                        GFUIState.EMPTY -> Unit
                    }
                }
            }
        }
    }

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        return {
            val dashboardState = viewModel.dashboardState().collectAsState()
            // Holds the last successful data, so the screen keeps its content while later states
            // are Loading or Error.
            val dashboardData = remember { mutableStateOf<TrackingDashboardViewData?>(null) }
            Column(Modifier.fillMaxSize()) {
                // A null or empty value shows only the right icon, which restarts the activity. A
                // non-empty value shows only the left icon, which goes to the landing screen. This
                // matches handleBackPressed.
                val trackingId = viewModel.secondArgument()

                GFDefaultToolbar(
                    showRightIcon = trackingId.isNullOrEmpty(),
                    showLeftIcon = trackingId.isNullOrEmpty().not(),
                    title = TextWrapper.Localise("GF_TRACKING_PAGE_HEADER".localise()),
                    onRightIconClicked = {
                        (activity as? TrackingActivity)?.restartActivity()
                    },
                    onLeftIconClicked = {
                        navigateToLanding()
                    }
                )

                // Nothing below the toolbar is drawn until the view model reports the dashboard as
                // loaded.
                if (viewModel.isLoaded()) {
                    val orders = dashboardData.value?.orders
                    when {
                        // Example: two orders show the clickable list. One order, zero orders or
                        // null data show the single screen with the first order or with null.
                        orders != null && orders.size > 1 -> {
                            trackingMultipleProductScreen(
                                modifier = Modifier.fillMaxSize(),
                                orders = orders,
                                onOrderClicked = ::navigateToTrackingDetailScreen,
                            )
                        }

                        else -> {
                            trackingSingleProductScreen(
                                modifier = Modifier.fillMaxSize(),
                                trackingOrderViewData = orders?.firstOrNull(),
                                onDeeplinkAddressClicked = ::navigateToAddressUpdateFlow,
                                navigateToInfoDetail = ::navigateToInfoDetail,
                            )
                        }
                    }
                }

                // Update `dashboardData` when the dashboard state changes
                LaunchedEffect(dashboardState.value) {
                    // The effect restarts each time the state value changes. Only a Success value
                    // overwrites the remembered data, so earlier data stays in place otherwise.
                    val uiState = dashboardState.value
                    if (uiState is GFUIState.Success) {
                        dashboardData.value = uiState.data
                    }
                }
            }
        }
    }

    /**
     * A non-empty second argument leads to the landing screen, which also sends the exit
     * analytics. Otherwise the hosting activity is restarted, but only when it is a
     * TrackingActivity.
     */
    private fun handleBackPressed(fragment: TrackingDashboardFragment, callback: OnBackPressedCallback) {
        val trackingId = fragment.viewModel.secondArgument()
        when {
            trackingId.isNullOrEmpty().not() -> {
                fragment.navigateToLanding()
            }

            else -> {
                (fragment.activity as? TrackingActivity)?.restartActivity()
            }
        }
    }

    /**
     * The exit event is sent before navigation is attempted. If routerManager returns no intent,
     * the analytics are still sent but nothing opens.
     */
    fun navigateToLanding() {
        sendBackAnalytics()
        val intent = routerManager.createIntent(Route.GetirLanding())
        intent?.let { navigate(it, requireContext()) }
    }

    private fun sendBackAnalytics() {
        val closeButtonAnalytics = DashboardAnalyticsTrackEvents.trackingPageExitButtonClicked()
        send(closeButtonAnalytics)
    }

    /**
     * Used by the Quit action of the retry box.
     */
    private fun navigateBackFromQuit(fragment: TrackingDashboardFragment) {
        fragment.dispatchOnBackPressed()
    }

    /**
     * Only the first URI's authority is reported; an empty list reports an empty string. The whole
     * list is still passed to performDeepLink.
     */
    fun navigateToAddressUpdateFlow(deeplink: List<Uri>) {
        val uri = deeplink.firstOrNull()
        sendAuthorityAnalytics(uri?.authority)
        performDeepLink(deeplink)
    }

    /**
     * The analytics event is sent even when the item has no deeplink to open.
     */
    fun navigateToInfoDetail(item: GenericInfoModelViewData) {
        sendInfoItemAnalytics(item)
        val deeplinks = item.buttonModel?.deeplinkValue
        if (deeplinks != null) {
            performDeepLink(deeplinks)
        }
    }

    /**
     * Builds an internal dashboard deeplink with an orderId parameter; a null item or order id
     * gives an empty orderId.
     */
    fun navigateToTrackingDetailScreen(item: TrackingOrderViewData?) {
        val deeplinks = Deeplink.asUri(
            FunctionCodes.TRACKING_DASHBOARD,
            params = listOf("orderId".toKeyValuePair(item?.orderId.orEmpty())),
            isInternal = true,
        )
        if (deeplinks != null) {
            performDeepLink(deeplinks)
        }
    }

    private fun sendAuthorityAnalytics(authority: String?) {
        val authorisationDialogButtonAnalytic = DashboardAnalyticsTrackEvents.trackingPageAddressEditClicked(authority.orEmpty())
        send(authorisationDialogButtonAnalytic)
    }

    private fun sendInfoItemAnalytics(item: GenericInfoModelViewData) {
        val button = item.buttonModel
        // A missing button, label or deeplink gives empty strings, so the event is still sent.
        val title = button?.labelValue?.resolve(requireContext(), textManager).orEmpty()
        val authority = button?.deeplinkValue?.firstOrNull()?.authority.orEmpty()

        val authorisationDialogButtonAnalytic = DashboardAnalyticsTrackEvents.trackingPageWarningButtonClicked(title = title, authority = authority)
        send(authorisationDialogButtonAnalytic)
    }

    /**
     * Builds one analytics item per order; a null result or null orders list gives a null list.
     */
    private fun sendOrderAnalytics(result: TrackingDashboardViewData?) {
        val orders = result?.orders?.map { order ->
            TrackingDashboardOrderAnalyticItem(
                vendorType = (order.vendorType?.vendorId ?: 0).toString(),
                productName = order.product?.name?.resolve(requireContext(), textManager),
                visitedStep = when (order.vendorType) {
                    // For this courier type no step is reported. For the others, the 1-based
                    // position of the current step is used: a current step at index 2 gives "3",
                    // and no current step gives -1 + 1, which is "0".
                    TrackingCourierType.GETIR_COURIER -> null
                    else -> order.courierDeliveryHistory?.stepListValue?.indexOfFirst { it.currentStepValue == true }?.inc().toString()
                },
                status = order.orderDelivery?.stepListValue?.firstOrNull { it.isCurrentStep == true }?.titleData?.resolve(requireContext(), textManager),
                delayAuthorisation = order.deliveredDeeplink?.firstOrNull()?.authority,
                purchasedProductsEdit = if (order.address?.deeplinkValue.isNullOrEmpty().not()) String.trueString() else String.falseString(),
            )
        }
        // The list is turned into text with the default toString of the list and its items.
        val courierTrackingAnalytic = DashboardAnalyticsScreenEvents.trackingPageScreen(productList = orders.toString())
        send(courierTrackingAnalytic)
    }

    /**
     * Offers "try again", which sends the tracking request again through the view model, and
     * "quit", which goes back through navigateBackFromQuit.
     */
    private fun showRetryMessageBox() {
        val messageBox = MessageBox(
            messageType = MessageBoxType.ERROR,
            message = TextWrapper.Localise("GF_GENERAL_SERVICE_ERROR_SUBTITLE".localise()),
            messageBoxAction = listOf(
                MessageBoxAction(
                    text = TextWrapper.Localise("GF_GENERAL_BUTTON_TRYAGAIN".localise()),
                    uiStyle = MessageBoxActionUIStyle.BUTTON,
                    handler = { viewModel.sendTrackingRequest() },
                ),
                MessageBoxAction(
                    text = TextWrapper.Localise("GF_GENERAL_BUTTON_QUIT".localise()),
                    uiStyle = MessageBoxActionUIStyle.UNDERLINETEXT,
                    handler = { navigateBackFromQuit(this@TrackingDashboardFragment) },
                ),
            )
        )
        addMessageBox(messageBox = messageBox)
    }
}
