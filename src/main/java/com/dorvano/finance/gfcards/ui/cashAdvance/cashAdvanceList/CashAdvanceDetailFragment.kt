/*
 * Hosts the cash-advance detail Compose screen, sends a screen-view analytics event once its view
 * is created, and turns the view model's state into progress visibility, message boxes and error
 * handling. onViewCreated starts one collector on the view lifecycle that is active only while the
 * view is RESUMED. The collector marks each Success, Error and Loading state as handled after
 * acting on it.
 */
package com.dorvano.finance.gfcards.ui.cashAdvance.cashAdvanceList

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.fragment.GFBaseComposeFragment
import com.dorvano.finance.gfcards.domain.analytics.CardAnalyticsScreenEvents
import com.dorvano.finance.gfcore.extensions.launchOnResume
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CashAdvanceDetailFragment : Hilt_CashAdvanceDetailFragment() {

    /**
     * viewModels() scopes the instance to this fragment, so the Compose screen and the state
     * collector work on the same view model.
     */
    private val viewModel: CashAdvanceDetailViewModel by viewModels()

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable (() -> Unit) = {
        CashAdvanceDetailScreen(viewModel = viewModel)
    }

    private fun trackScreenView() {
        CardAnalyticsScreenEvents.cashAdvanceDetail().send()
    }

    private fun observeUiState() {
        val flow = viewModel.state
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection stops when the view drops below RESUMED and restarts on the next resume,
            // so the latest state can be received again; the handled flag set below is what stops
            // an error from being shown twice.
            owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                flow.collect { uiState ->
                    when (uiState) {
                        is GFUIState.Success -> {
                            val messageBoxes = uiState.messageBoxes
                            // Progress is hidden before any message boxes appear, so a spinner
                            // never stays over a finished result.
                            setVisible(false)
                            if (messageBoxes != null) {
                                if (messageBoxes.any { msg -> msg.isWaitForAction }) {
                                    // Boxes that wait for an action run the follow-up once they are dismissed
                                    showMessageBoxesThen(messageBoxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume { }
                                    }
                                } else {
                                    showMessageBoxes(messageBoxes)
                                }
                            }
                            uiState.handled = true
                        }
                        is GFUIState.Error -> {
                            // An already handled error is shown again only when it carries message boxes
                            if (!uiState.handled || !uiState.error.messageBoxes.isNullOrEmpty()) {
                                val error = uiState.error
                                setVisible(false)
                                handleError(error)
                            }
                            // Set even when nothing was shown; an error without message boxes that
                            // comes back after a resume then fails both checks above and is
                            // skipped.
                            uiState.handled = true
                        }
                        is GFUIState.Loading -> {
                            // Visibility follows the state's own flag, so a Loading state with
                            // showProgress false hides the indicator instead of showing it.
                            setVisible(uiState.showProgress)
                            uiState.handled = true
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackScreenView()
        // Runs after super.onViewCreated so viewLifecycleOwner exists; starting here ties
        // collection to the view's lifecycle rather than the fragment's.
        observeUiState()
    }
}
