/*
 * Hosts the time deposit maturity options Compose screen and reacts to four state flows from its
 * view model. The continue action sends an analytics event and asks the view model to load
 * agreements info. Every flow emission goes through one handler that toggles progress visibility,
 * shows message boxes or errors, and marks the state handled. When a PIN action is cancelled, the
 * current confirmation data is shown in a dialog whose button asks the view model to open the
 * account.
 */
package com.dorvano.finance.gfacc.account.ui.accountcreation.timedeposit.maturityoptions

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfacc.account.domain.analytics.AccountAnalyticsTrackEvents
import com.dorvano.finance.gfacc.account.ui.accountcreation.timedeposit.maturityoptions.screen.TimeDepositMaturityOptionsScreen
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationDialog
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import com.dorvano.finance.gfcore.extensions.launchOnResume
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TimeDepositMaturityOptionsFragment :
    Hilt_TimeDepositMaturityOptionsFragment() {

    val viewModel: TimeDepositMaturityOptionsViewModel by viewModels()

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        val onContinue = remember(this) {
            {
                AccountAnalyticsTrackEvents.trackMaturityOptionsEvent("maturity_options").send()
                viewModel.loadAgreementsInfo()
            }
        }
        TimeDepositMaturityOptionsScreen(
            viewModel,
            onContinue,
        )
    }

    private fun createConfirmationDialog(
        confirmationData: GFAccountConfirmationViewData,
        onButtonClicked: () -> Unit
    ) = GFAccountConfirmationDialog(
        requireContext(),
        confirmationData,
        { dialog, _ ->
            onButtonClicked()
            // The dialog is dismissed only after the callback has run, so openAccount is requested
            // before it closes.
            dialog.dismiss()
        }
    )

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(
            view,
            savedInstanceState,
        )

        // Collection is started here so that it is tied to the view lifecycle owner and ends when
        // the view is destroyed.
        observeUiStates()
    }


    private fun observeUiStates() {
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle stops collecting when the view drops below RESUMED and restarts on
            // resume. Each flow gets its own coroutine because collect suspends and would
            // otherwise block the flows after it.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.maturityOptionsFlow.collect { handleUiState(it) }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.agreementsInfoFlow.collect { handleUiState(it) }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.applicationSummaryFlow.collect { handleUiState(it) }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.openAccountFlow.collect { handleUiState(it) }
            }
        }
    }

    private fun <T> handleUiState(state: GFUIState<T>) {
        when (state) {
            is GFUIState.Success -> {
                setVisible(false)
                val messageBoxes = state.messageBoxes
                // Boxes that wait for user action go through showMessageBoxesThen, any others are
                // shown directly, and a null list shows nothing.
                if (messageBoxes?.any { it.isWaitForAction } == true) {
                    showMessageBoxesThen(messageBoxes) {
                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                        }
                    }
                } else if (messageBoxes != null) {
                    showMessageBoxes(messageBoxes)
                }
                state.handled = true
            }

            is GFUIState.Error -> {
                // An error already marked handled is shown again only if it carries message boxes.
                // For example, a handled error whose box list is empty shows nothing and is just
                // marked handled again.
                if (state.handled.not()) {
                    setVisible(false)
                    handleError(state.error)
                } else if (state.error.messageBoxes.isNullOrEmpty().not()) {
                    setVisible(false)
                    handleError(state.error)
                }
                state.handled = true
            }

            is GFUIState.Loading -> {
                // The spinner follows the Loading state's own showProgress flag, so a Loading
                // state can also hide it.
                setVisible(state.showProgress)
                state.handled = true
            }
            GFUIState.EMPTY -> Unit
        }
    }

    override fun onPinActionCancelled() {
        super.onPinActionCancelled()
        viewLifecycleOwner.lifecycleScope.launch {
            // With no confirmation data the coroutine returns and no dialog appears.
            val confirmationData = viewModel.uiState.value ?: return@launch
            // The pause runs in the view's lifecycle scope, so if the view is destroyed during it
            // the coroutine is cancelled and the dialog is never created.
            delay(250)
            createConfirmationDialog(
                confirmationData = confirmationData,
                onButtonClicked = { viewModel.openAccount() }
            ).show()
        }
    }

    companion object
}
