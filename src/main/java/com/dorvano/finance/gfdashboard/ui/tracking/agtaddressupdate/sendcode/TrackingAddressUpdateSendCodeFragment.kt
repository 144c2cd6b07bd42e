/*
 * Hosts a Compose screen for sending a code during a tracking address update and reacts to the
 * view model's UI state. While the view is resumed, each state is collected: errors go to
 * handleError, loading passes its progress flag to setVisible, and success navigates by deep link
 * to the SMS verification screen. The deep link carries the phone number and expiry from the state
 * data, plus identifiers held by the view model. Each state is marked isHandled after processing
 * so that re-delivery after a resume does not navigate twice.
 */
package com.dorvano.finance.gfdashboard.ui.tracking.agtaddressupdate.sendcode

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
import com.dorvano.finance.gfbase.data.model.toKeyValuePair
import com.dorvano.finance.gfbase.deeplink.FlowCodes
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcore.extensions.launchTask
import com.dorvano.finance.gfdashboard.domain.model.tracking.agtaddressupdate.TrackingAddressUpdateSendCodeViewData
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TrackingAddressUpdateSendCodeFragment : Hilt_TrackingAddressUpdateSendCodeFragment() {
    /**
     * Shared by the Compose screen and the state observer, and also supplies orderId,
     * registrationAttemptUuid and isTrackingDashboardNew for the deep link.
     */
    private val viewModel: TrackingAddressUpdateSendCodeViewModel by viewModels()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        observeUiState()
        setupViews()
    }

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit =
        {
            TrackingAddressUpdateSendCodeScreen(
                modifier = Modifier.fillMaxSize(),
                viewModel = viewModel,
                onSendButtonClick = ::sendButtonClickedEvent,
            )
        }

    /**
     * repeatOnLifecycle cancels collection when the view drops below RESUMED and restarts it on
     * return, so the current state may be delivered again; handleUiState relies on isHandled for
     * that case.
     */
    private fun observeUiState() {
        val uiState = viewModel.uiState
        val lifecycleOwner = viewLifecycleOwner
        // Collect UI states only while the view is resumed
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                uiState.collect { state ->
                    handleUiState(state)
                }
            }
        }
    }

    private fun handleUiState(state: GFUIState<TrackingAddressUpdateSendCodeViewData>) {
        when (state) {
            is GFUIState.Error -> {
                // An unhandled error is always shown. An already handled one is shown again only
                // if it carries message boxes, so a null or empty list stays silent on
                // re-delivery.
                if (!state.isHandled) {
                    setVisible(false)
                    handleError(state.error)
                } else if (!state.error.messageBoxes.isNullOrEmpty()) {
                    setVisible(false)
                    handleError(state.error)
                }
                state.isHandled = true
            }

            is GFUIState.Loading -> {
                setVisible(state.showProgress)
                state.isHandled = true
            }

            is GFUIState.Success -> {
                val data = state.data
                val messageBoxes = state.messageBoxes
                // This is null when messageBoxes is null, which is why the check below compares
                // with true.
                val hasWaitForActionMessageBox = messageBoxes?.any { messageBox -> messageBox.isWaitForAction }
                val isHandled = state.isHandled

                setVisible(false)

                when {
                    // When any box waits for user action, navigation is deferred until
                    // showMessageBoxesThen invokes its callback.
                    messageBoxes != null && hasWaitForActionMessageBox == true ->
                        showMessageBoxesThen(messageBoxes) {
                            viewLifecycleOwner.lifecycleScope.launchTask {
                                if (!isHandled) navigateToSmsVerify(data)
                            }
                        }

                    // Without a wait-for-action box, navigation happens first and the message
                    // boxes are shown right after.
                    messageBoxes != null -> {
                        if (!isHandled) navigateToSmsVerify(data)
                        showMessageBoxes(messageBoxes)
                    }

                    else -> if (!isHandled) navigateToSmsVerify(data)
                }

                state.isHandled = true
            }

            else -> Unit
        }
    }

    private fun setupViews() {
    }

    /**
     * Null phoneNumber, orderId or registrationAttemptUuid become empty strings, and numbers and
     * booleans are sent as text, for example expireSeconds 120 gives "120".
     */
    private fun navigateToSmsVerify(data: TrackingAddressUpdateSendCodeViewData) {
        val screenCode = FlowCodes.UPDATE_AGT_ADDRESS_SMS_VERIFY
        val deepLinkQueryParams =
            listOf(
                toKeyValuePair(
                    "phoneNumber",
                    data.phoneNumber ?: "",
                ),
                toKeyValuePair(
                    "expireTime",
                    data.expireSeconds.toString(),
                ),
                toKeyValuePair(
                    "orderId",
                    viewModel.orderId ?: "",
                ),
                toKeyValuePair(
                    "registrationAttemptUuid",
                    viewModel.registrationAttemptUuid ?: "",
                ),
                toKeyValuePair(
                    "isTrackingDashboardNew",
                    viewModel.isTrackingDashboardNew.toString(),
                ),
            )
        // If asUri returns null, no navigation occurs.
        Deeplink.asUri(screenCode, deepLinkQueryParams)?.let(::performDeepLink)
    }

    fun sendButtonClickedEvent() {
    }
}
