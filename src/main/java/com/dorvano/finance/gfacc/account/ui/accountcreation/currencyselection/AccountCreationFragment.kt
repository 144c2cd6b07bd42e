/*
 * Drives the currency-selection step of account creation. The Compose screen passes a picked
 * currency to the view model and asks it to confirm. Three view-model flows are collected while
 * the view is resumed, and each emission goes through handleUIState. That method sets the progress
 * indicator, routes errors, shows message boxes and then calls a per-flow success callback. A
 * confirmation success opens a dialog whose positive action starts account creation, and a
 * success-page state navigates onward. Every state is marked handled once processed, so callbacks
 * that check the flag skip one-off actions when a state is collected again.
 */
package com.dorvano.finance.gfacc.account.ui.accountcreation.currencyselection

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfacc.account.domain.analytics.AccountAnalyticScreenEvents
import com.dorvano.finance.gfacc.account.domain.analytics.AccountAnalyticsTrackEvents
import com.dorvano.finance.gfacc.account.ui.accountcreation.currencyselection.screen.AccountCreationScreen
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.safeNavigateUp
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationDialog
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import com.dorvano.finance.gfcore.extensions.safeLaunch
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AccountCreationFragment : Hilt_AccountCreationFragment() {

    private val viewModel: AccountCreationViewModel by viewModels()

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        AccountCreationScreen(
            viewModel = viewModel,
            onBackClicked = this::safeNavigateUp,
            onCurrencyClicked = {
                viewModel.setCurrencyCode(it)
                viewModel.confirmCurrency()
            }
        )
    }

    /**
     * The positive action dismisses the dialog and sends the confirm-click event with the current
     * currency code, or an empty string when it is null. It then asks the view model to create the
     * account.
     */
    fun createConfirmationDialog(data: GFAccountConfirmationViewData): GFAccountConfirmationDialog {
        return GFAccountConfirmationDialog(requireContext(), data, { dialog, _ ->
            dialog.dismiss()
            send(
                AccountAnalyticsTrackEvents.trackOpenAccountConfirmClicked(
                    viewModel.currencyCode ?: ""
                )
            )
            viewModel.createAccount()
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        send(AccountAnalyticScreenEvents.currencyListScreen())
        observers()
    }

    /**
     * After a cancelled PIN action, the dialog is rebuilt from the current uiState and shown again
     * 250 ms later, and a null uiState shows nothing. The view lifecycle scope drops the pending
     * show if the view is destroyed first.
     */
    override fun onPinActionCancelled() {
        super.onPinActionCancelled()
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.value?.let {
                // Short pause before the confirmation dialog is shown again
                delay(250L)
                createConfirmationDialog(it).show()
            }
        }
    }

    private fun observers() {

        viewLifecycleOwner.lifecycleScope.launch {

            // Collection restarts on every resume and stops on pause, so a flow that keeps its
            // latest value delivers it again after each resume.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Selection data is stored on every success, whether or not the state was already
                // handled.
                viewModel.currencySelectionState.collect { state ->
                    handleUIState(state) { data, _ ->
                        viewModel.setCurrencySelectionData(data)
                    }
                }
            }

        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.confirmationState.collect { state ->
                    handleUIState(state) { data, isHandled ->
                        if (!isHandled) {
                            viewModel.setConfirmationData(data)
                            viewModel.uiState.value?.let { createConfirmationDialog(it).show() }
                        }
                    }
                }
            }

        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.successPageState.collect { state ->
                    handleUIState(state) { model, isHandled ->
                        if (!isHandled) {
                            safeNavigate(
                                AccountCreationFragmentDirections
                                    .toSuccessPage(model)
                            )
                        }
                    }
                }
            }
        }

    }

    /**
     * Every branch ends with the state marked handled, including the early return for deferred
     * message boxes.
     */
    private fun <T> handleUIState(state: GFUIState<T>, onSuccess: (T, Boolean) -> Unit) {
        when (state) {
            is GFUIState.Success -> {
                val isHandled = state.isHandled
                val messageBoxes = state.messageBoxes
                setVisible(false)
                when {
                    messageBoxes != null -> {
                        // When a box waits for action, the callback runs later in a coroutine and
                        // the method returns. The callback gets the isHandled read before
                        // setHandled(true), so a first delivery still passes false.
                        if (messageBoxes.any { it.isWaitForAction }) {
                            // The success result is delivered only after the message boxes are acted on
                            showMessageBoxesThen(messageBoxes) {
                                viewLifecycleOwner.lifecycleScope.safeLaunch {
                                    onSuccess(state.data, isHandled)
                                }
                            }
                            state.setHandled(true)
                            return
                        }
                        // With no waiting box, the callback runs first and the boxes are shown
                        // afterwards.
                        onSuccess(state.data, isHandled)
                        showMessageBoxes(messageBoxes)
                    }
                    else -> {
                        onSuccess(state.data, isHandled)
                    }
                }
            }
            is GFUIState.Error -> {

                val isHandled = state.isHandled
                val error = state.error

                // An already handled error is shown again only when it carries message boxes.
                if (!isHandled || !error.messageBoxes.isNullOrEmpty()) {
                    setVisible(false)
                    handleError(error)
                }

            }
            is GFUIState.Loading -> {
                // Loading shows the progress indicator only when showProgress is true.
                setVisible(state.showProgress)
            }
            GFUIState.EMPTY -> Unit
        }

        state.setHandled(true)
    }

}
