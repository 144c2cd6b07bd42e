/*
 * Hosts a Compose address-info screen backed by a fragment-scoped view model and moves the user on
 * to the success screen when the view model reports success. `onViewCreated` starts collecting
 * `uiState` while the view lifecycle is RESUMED. Loading, Success and Error states drive the
 * progress indicator, message boxes, error handling and navigation. Each state carries an
 * `isHandled` flag, which stops navigation from repeating when collection restarts on the next
 * resume. Closing the screen either goes back or opens an internal tracking-dashboard deep link,
 * depending on `registrationAttemptUuid`.
 */
package com.dorvano.finance.gfdashboard.ui.tracking.agtaddressupdate.addressinfo

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.extensions.dispatchOnBackPressed
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcore.extensions.launchOnResume
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TrackingAddressUpdateAddressInfoFragment : Hilt_TrackingAddressUpdateAddressInfoFragment() {
    val viewModel: TrackingAddressUpdateAddressInfoViewModel by viewModels()

    /**
     * The toolbar is visible only when `registrationAttemptUuid` is null or empty, which is the
     * same case where closing falls back to a plain back press.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        val modifier = Modifier.fillMaxSize()
        val model = viewModel
        TrackingAddressUpdateAddressInfoScreen(
            modifier = modifier,
            model = model,
            isToolbarVisible = viewModel.registrationAttemptUuid.isNullOrEmpty(),
            onToolbarCloseButtonClicked = ::onCloseClicked,
            onNavigateToNextClicked = ::sendButtonClickedEvent,
        )
    }

    fun onScreenReady() {
    }

    fun sendButtonClickedEvent() {
    }

    fun navigateToNext() {
        // `isTrackingDashboardNew` is nullable, and `== true` turns null into false for the
        // navigation argument.
        val directions = TrackingAddressUpdateAddressInfoFragmentDirections.actionToTrackingAddressUpdateSuccessFragment(
            registrationAttemptUuid = viewModel.registrationAttemptUuid,
            orderId = viewModel.orderId,
            isTrackingDashboardNew = viewModel.isTrackingDashboardNew == true,
        )
        safeNavigate(directions)
    }

    private fun onCloseClicked() {
        // With no attempt UUID the close acts as back. Otherwise it opens the new or classic
        // dashboard, passing `orderId` and the UUID as parameters.
        if (viewModel.registrationAttemptUuid.isNullOrEmpty()) {
            dispatchOnBackPressed()
        } else {
            val deeplink = if (viewModel.isTrackingDashboardNew == true) {
                FunctionCodes.TRACKING_DASHBOARD_NEW
            } else {
                FunctionCodes.TRACKING_DASHBOARD
            }

            val trackingDashboardUri = Deeplink.asUri(
                deeplink = deeplink,
                params = listOf(
                    KeyValuePair("orderId", viewModel.orderId),
                    KeyValuePair("registrationAttemptUuid", viewModel.registrationAttemptUuid),
                ),
                isInternal = true,
            )

            // `asUri` can return null, and in that case the close click does nothing.
            trackingDashboardUri?.let(::performDeepLink)
        }
    }

    private fun observeUiState() {
        val uiState = viewModel.uiState
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection stops below RESUMED and restarts on resume, so the current state can
            // arrive again. The `isHandled` checks below keep a repeated delivery from navigating
            // a second time.
            owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                uiState.collect { state ->
                    if (state is GFUIState.Loading) {
                        setVisible(state.showProgress)
                        // The progress flag is still applied on every delivery, and the state is
                        // only marked as seen.
                        state.isHandled = true
                    } else if (state is GFUIState.Success) {
                        val messageBoxDtoList = state.messageBoxes
                        val isAlreadyHandled = state.isHandled
                        setVisible(false)
                        if (messageBoxDtoList != null && messageBoxDtoList.any { box -> box.isWaitForAction }) {
                            // Navigation waits until the message boxes have been handled
                            handleMessageBoxes(messageBoxDtoList) {
                                // Navigation after the blocking message boxes is launched from the
                                // view lifecycle scope rather than run inside the callback
                                // directly.
                                viewLifecycleOwner.lifecycleScope.launchOnResume {
                                    if (!isAlreadyHandled) {
                                        navigateToNext()
                                    }
                                }
                            }
                        } else {
                            // With no box waiting for action, navigation happens first and the
                            // non-blocking boxes are then passed to `showMessageBoxes`.
                            if (!isAlreadyHandled) {
                                navigateToNext()
                            }
                            if (messageBoxDtoList != null) {
                                showMessageBoxes(messageBoxDtoList)
                            }
                        }
                        state.isHandled = true
                    } else if (state is GFUIState.Error) {
                        // An already handled error is shown again only when it carries message boxes
                        if (state.isHandled) {
                            // On a repeated delivery, an error is passed to `handleError` again
                            // only if it has message boxes. Otherwise it is ignored.
                            if (!state.error.messageBoxes.isNullOrEmpty()) {
                                setVisible(false)
                                handleError(state.error)
                            }
                        } else {
                            setVisible(false)
                            handleError(state.error)
                        }
                        state.isHandled = true
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection is started before `onScreenReady` is called.
        observeUiState()
        onScreenReady()
    }


}
