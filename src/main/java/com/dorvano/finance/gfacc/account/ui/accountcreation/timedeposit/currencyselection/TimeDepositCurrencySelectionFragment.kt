/*
 * Hosts the time deposit currency picker as Compose content inside a fragment and links the
 * screen's callbacks to analytics events, navigation and a deeplink. It also shows the view
 * model's uiState stream as progress, message boxes or errors. When the view is created it sends a
 * screen event and then starts collecting uiState. Collection runs only while the view lifecycle
 * is RESUMED, and each state it processes is marked handled, which the error branch reads later.
 */
package com.dorvano.finance.gfacc.account.ui.accountcreation.timedeposit.currencyselection

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfacc.AccountNavGraphDirections
import com.dorvano.finance.gfacc.account.domain.analytics.AccountAnalyticScreenEvents
import com.dorvano.finance.gfacc.account.domain.analytics.AccountAnalyticsTrackEvents
import com.dorvano.finance.gfacc.account.ui.accountcreation.timedeposit.currencyselection.screen.TimeDepositCurrencySelectionScreen
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.extensions.one
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TimeDepositCurrencySelectionFragment : Hilt_TimeDepositCurrencySelectionFragment() {

    /**
     * viewModels() scopes one instance to this fragment, so the Compose screen and the state
     * observer read the same state.
     */
    val viewModel: TimeDepositCurrencySelectionViewModel by viewModels()

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        return {
            TimeDepositCurrencySelectionScreen(
                viewModel = viewModel,
                onCurrencyClicked = { currencyCode ->
                    AccountAnalyticsTrackEvents.trackTdCurrencySelected(currencyCode).send()
                    safeNavigate(
                        AccountNavGraphDirections.actionToTimeDepositInputFragment(
                            currencyCode = currencyCode,
                        ),
                    )
                },
                onRatesButtonClicked = {
                    AccountAnalyticsTrackEvents.trackTdAllInterestRatesClicked("currency_list").send()
                    val deeplink = Deeplink.asUri(
                        FunctionCodes.ACCOUNT_RATE_AND_LIMIT,
                        listOf(KeyValuePair("tabIndex", String.one)),
                    )
                    deeplink?.let { performDeepLink(it) }
                },
            )
        }
    }

    private fun observeUiState() {
        val flow = viewModel.uiState
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels the collect when the view drops below RESUMED and starts
            // it again on each resume, so the current state can arrive more than once; the handled
            // flags exist for that case.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                flow.collect { state ->
                    when (state) {
                        is GFUIState.Loading -> {
                            // Progress visibility follows the state's own showProgress flag
                            // instead of being forced on.
                            setVisible(state.showProgress)
                            state.handled = true
                        }
                        is GFUIState.Success -> {
                            setVisible(false)
                            val boxes = state.messageBoxes
                            if (boxes != null) {
                                // If at least one box waits for a user action, the variant that
                                // takes a follow-up callback is used; otherwise all boxes are
                                // shown directly.
                                if (boxes.any { it.isWaitForAction }) {
                                    showMessageBoxesThen(boxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {}
                                    }
                                } else {
                                    showMessageBoxes(boxes)
                                }
                                state.handled = true
                            } else {
                                state.handled = true
                            }
                        }
                        is GFUIState.Error -> {
                            // An already handled error is only shown again when it carries message boxes
                            if (state.handled) {
                                val errorMessageBoxes = state.error.messageBoxes
                                // Example: after a resume, an error that is already handled and
                                // has one message box is shown again, while one with null or empty
                                // boxes stays silent.
                                if (errorMessageBoxes != null && errorMessageBoxes.isNotEmpty()) {
                                    setVisible(false)
                                    handleError(state.error)
                                }
                            } else {
                                setVisible(false)
                                handleError(state.error)
                            }
                            state.handled = true
                        }
                        // EMPTY leaves the UI as it is.
                        GFUIState.EMPTY -> Unit
                    }
                }
            }
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The screen event is sent once for each view creation, before state collection begins.
        AccountAnalyticScreenEvents.tdCurrencyListScreen().send()
        observeUiState()
    }

    companion object

}
