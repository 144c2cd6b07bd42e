/*
 * Hosts a Compose screen for withdrawing money by QR code and wires its callbacks to the view
 * model, analytics events and navigation. Once the view exists, two coroutines collect the view
 * model's constants and overdraft states while the view is resumed. Each state passes through
 * handleUiState, which toggles the loading indicator, shows message boxes or errors, and marks the
 * state handled so its success work runs once. Loaded constants go back to the view model and send
 * a screen-view event, and a successful overdraft check navigates to confirmation. The withdraw
 * button sends an event and starts that check, so it reaches confirmation only through the
 * overdraft state.
 */
package com.dorvano.finance.gfacc.account.ui.qrwithdrawal

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfacc.account.domain.analytics.AccountAnalyticScreenEvents
import com.dorvano.finance.gfacc.account.domain.analytics.AccountAnalyticsTrackEvents
import com.dorvano.finance.gfacc.account.domain.model.qrwithdrawal.AccountPickerItemModel
import com.dorvano.finance.gfacc.account.ui.components.accountpickerdialog.createAccountPickerDialog
import com.dorvano.finance.gfacc.account.ui.qrwithdrawal.screen.QRWithdrawalScreen
import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.safeNavigateUp
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.addMessageBox
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.localise
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class QRWithdrawalFragment : Hilt_QRWithdrawalFragment() {

    val viewModel: QRWithdrawalViewModel by viewModels()

    private fun observeUiStates() {
        // Observe UI states from ViewModel
        val constantsLifecycleOwner = viewLifecycleOwner
        constantsLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view pauses and restarts on resume, so a state can be
            // delivered again; the isHandled check inside keeps onConstantsLoaded and the screen
            // event from repeating.
            constantsLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.constantsState.collect { state ->
                    state.handleUiState { constants, isHandled ->
                        if (!isHandled) {
                            viewModel.onConstantsLoaded(constants)

                            // track screen event
                            AccountAnalyticScreenEvents
                                .qrWithdrawalScreenViewed(constants.hasDebitCardMixpanel)
                                .send()
                        }
                    }
                }
            }
        }

        // Observe UI states from ViewModel
        val overdraftLifecycleOwner = viewLifecycleOwner
        overdraftLifecycleOwner.lifecycleScope.launch {
            overdraftLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.overdraftState.collect { state ->
                    state.handleUiState { _, isHandled ->
                        if (!isHandled) {
                            // The overdraft data itself is ignored; any unhandled success means
                            // the check passed and the flow moves on.
                            navigateToConfirmation()
                        }
                    }
                }
            }
        }
    }

    // region Handle UI States
    private fun <T> GFUIState<T>.handleUiState(
        handleSuccess: (data: T, isHandled: Boolean) -> Unit
    ) {
        // handled is copied before isHandled is set to true, so a deferred success callback still
        // receives the original value (false on first delivery) and does its work.
        when (this) {
            is GFUIState.Success -> {
                val stateData = data
                val boxes = messageBoxes
                val handled = isHandled

                setVisible(false)  // Hide loading indicators

                // The comparison with true treats a null box list the same as one with no blocking
                // boxes, which takes the immediate path below.
                if (boxes?.any { it.isWaitForAction } == true) {
                    // With a blocking box, the success handler waits until the boxes are dealt
                    // with and then runs only once the view is resumed.
                    showMessageBoxesThen(boxes) {
                        viewLifecycleOwner.lifecycleScope.launchOnResume { handleSuccess(stateData, handled) }
                    }

                    // Mark success state as handled
                    isHandled = true

                    return
                }

                handleSuccess(stateData, handled)

                // Non-blocking boxes are shown after the success work has already run.
                boxes?.let { showMessageBoxes(messageBoxes = it) }

                // Mark success state as handled
                isHandled = true
            }

            is GFUIState.Error -> {
                // An error is shown the first time, and again on every delivery if it carries
                // message boxes, even when already handled.
                if (isHandled.not() || error.messageBoxes.isNullOrEmpty().not()) {
                    setVisible(false)  // Hide loading indicators

                    handleError(error)  // Display error
                }

                // Mark error state as handled
                isHandled = true
            }

            is GFUIState.Loading -> {
                // Show or hide the loading indicator
                setVisible(this.showProgress)

                // Mark loading state as handled
                isHandled = true
            }

            else -> Unit
        }
    }
    // endregion

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        QRWithdrawalScreen(
            viewModel = viewModel,
            onBackClicked = this::safeNavigateUp,
            onAccountClick = ::showAccountPicker,
            onWithdrawClick = {
                trackAndWithdraw()
            },
            onAmountButtonClick = { value: String ->
                trackEvent(value)
            },
            onShowMessageBox = { message: String -> showMessage(message) },
            onClickDeepLink = {
                AccountAnalyticsTrackEvents.trackNearestAtmButtonClicked().send()
                performDeepLink(it)
            }
        )
    }

    private fun showAccountPicker() {
        // If constants or the picker items are still null, tapping the account does nothing.
        viewModel.uiState.constants?.accountPickerItems?.let { accountPickerItems ->
            createAccountPickerDialog(
                context = requireContext(),
                title = "GF_ACC_QR_WITHDRAW_MONEY_SELECT_ACCOUNT",
                items = accountPickerItems,
                onItemClick = { selectAccount(it) }
            ).show()
        }
    }

    private fun selectAccount(item: AccountPickerItemModel) {
        viewModel.selectAccount(item)
    }

    private fun trackAndWithdraw() {
        // A missing amount is reported as "0.0"; an amount of 50.0 is sent as "50.0".
        AccountAnalyticsTrackEvents.trackQrContinueClicked(
            (viewModel.uiState.amount ?: 0.0).toString()
        ).send()
        viewModel.checkOverdraft()
    }

    private fun trackEvent(value: String) {
        AccountAnalyticsTrackEvents.trackQrPredefinedAmountClicked(value).send()
    }

    fun navigateToConfirmation() {
        // With no account selected the account id is an empty string, and the amount uses the same
        // formatting as the analytics event.
        safeNavigate(
            QRWithdrawalFragmentDirections.actionToTransferConfirmation(
                accountId = viewModel.uiState.selectedAccount?.accountIdentifier.orEmpty(),
                amount = (viewModel.uiState.amount ?: 0.0).toString()
            )
        )
    }

    fun showMessage(message: String) {
        // An information box with no title, which the user can dismiss or close with its single OK
        // button.
        val messageBox = MessageBox(
            messageType = MessageBoxType.INFORMATION,
            title = null,
            subTitle = null,
            messageData = fromCharSequence(message),
            cancelable = true,
            messageBoxAction = listOf(MessageBoxAction(localise("GF_GENERAL_BUTTON_OK"), uiStyle = MessageBoxActionUIStyle.BUTTON))
        )

        addMessageBox(messageBox)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observation starts here because it relies on viewLifecycleOwner, which is only available
        // once the view has been created.
        observeUiStates()
    }
}
