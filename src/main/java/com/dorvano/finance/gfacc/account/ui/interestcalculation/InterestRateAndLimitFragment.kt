/*
 * Hosts a Compose screen drawn from the view model and reflects the view model's UI state through
 * setVisible, message boxes and error handling. onViewCreated starts observing the state and then
 * sends a screen-view analytics event. The screen's tab clicks and detail slides are sent as
 * tracking events. Each state that is processed is flagged with isHandled, which changes how an
 * error is treated when it is collected again.
 */
package com.dorvano.finance.gfacc.account.ui.interestcalculation

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfacc.account.domain.analytics.AccountAnalyticScreenEvents
import com.dorvano.finance.gfacc.account.domain.analytics.AccountAnalyticsTrackEvents
import com.dorvano.finance.gfacc.account.ui.interestcalculation.screen.renderInterestRateAndLimitScreen
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.manager.GFTextManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class InterestRateAndLimitFragment : Hilt_InterestRateAndLimitFragment() {

    /**
     * The viewModels delegate scopes the view model to this fragment, so the same instance and its
     * uiState outlive a recreated view.
     */
    val viewModel by viewModels<InterestRateAndLimitViewModel>()

    @Inject
    lateinit var textManager: GFTextManager

    /**
     * The with block makes the inner collect call run on viewModel.uiState.
     */
    private fun observeUiState(): Unit = with(viewModel.uiState) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view leaves RESUMED and starts again on the next resume,
            // so the latest state can be collected a second time.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                collect { state ->
                    when (state) {
                        is GFUIState.Success -> {
                            setVisible(false)
                            state.messageBoxes?.let {
                                // The wait-then-launch path is taken when at least one box waits
                                // for action, and its callback does nothing. Otherwise the boxes
                                // are only shown.
                                if (it.any { messageBox -> messageBox.isWaitForAction }) {
                                    showMessageBoxesThenLaunchOnResume(messageBoxes = it) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            // no success action
                                        }
                                    }
                                } else {
                                    showMessageBoxes(it)
                                }
                            }
                            state.isHandled = true
                        }

                        is GFUIState.Error -> {
                            // On a repeat, an error is shown again only if it has message boxes.
                            // An error with two boxes reappears, while one with none is skipped.
                            if (state.isHandled) {
                                if (state.error.messageBoxes.isNullOrEmpty().not()) {
                                    setVisible(false)
                                    handleError(state.error)
                                }
                            } else {
                                setVisible(false)
                                handleError(state.error)
                            }
                            state.isHandled = true
                        }

                        is GFUIState.Loading -> {
                            setVisible(state.showProgress)
                            state.isHandled = true
                        }
                        // EMPTY is ignored and is not flagged as handled.
                        GFUIState.EMPTY -> Unit
                    }
                }
            }
        }
    }

    /**
     * Tab names and slide positions from the screen are passed straight into analytics events.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        viewModel.renderInterestRateAndLimitScreen(
            onTabClicked = { tabName: String ->
                AccountAnalyticsTrackEvents.trackInterestRatesTabClicked(tabName).send()
            },
            onDetailSlided = { position: Int ->
                AccountAnalyticsTrackEvents.trackInterestInformationSlided(position).send()
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs here because viewLifecycleOwner exists only once the view is created. Each new
        // view starts its own collector.
        observeUiState()
        AccountAnalyticScreenEvents.interestRatesScreen().send()
    }
}
