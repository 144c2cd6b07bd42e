/*
 * Hosts the passbook date-selection Compose screen in a Hilt-injected fragment and reacts to the
 * view model's UI state stream while the view is resumed. onViewCreated starts the collector, and
 * each emitted state toggles the progress indicator, shows errors or message boxes, and marks the
 * state as handled. The callback given to the screen as onResume sends an analytics event with the
 * chosen dates, then navigates to passbook creation with those dates and the selected option.
 */
package com.dorvano.finance.gfacc.account.ui.passbook.dateselection

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfacc.account.domain.analytics.AccountAnalyticsTrackEvents
import com.dorvano.finance.gfacc.account.ui.passbook.dateselection.screen.PassbookDateSelectionScreen
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.safeNavigateUp
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcore.extensions.launchOnResume
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class PassbookDateSelectionFragment : Hilt_PassbookDateSelectionFragment() {

    /**
     * Scoped to this fragment by viewModels(), so the same instance backs both the state collector
     * and the Compose screen.
     */
    val viewModel: PassbookDateSelectionViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection must start here or later, because viewLifecycleOwner is only available once
        // the view exists.
        observers()
    }

    private fun observers() = with(viewModel.uiStateFlow) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops whenever the view drops below RESUMED and starts again on return,
            // so a state re-emitted to the new collector may arrive a second time; isHandled
            // records that it was already processed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                this@with.collect { uiState ->
                    when (uiState) {
                        is GFUIState.Error -> {
                            // An already-handled error is shown again only if it carries at least
                            // one message box, otherwise it is ignored; an unhandled error is
                            // always shown.
                            if (uiState.isHandled) {
                                when {
                                    uiState.error.messageBoxes.isNullOrEmpty().not()
                                            -> {
                                        setVisible(false)
                                        handleError(uiState.error)
                                    }

                                    else -> {
                                        // Do nothing
                                    }
                                }
                            } else {
                                setVisible(false)
                                handleError(uiState.error)
                            }
                            // Set after both branches, so an error with no message boxes is
                            // processed exactly once.
                            uiState.isHandled = true
                        }

                        is GFUIState.Loading -> {
                            // The progress indicator follows the state's own flag rather than
                            // always showing.
                            setVisible(uiState.showProgress)
                            uiState.isHandled = true
                        }

                        is GFUIState.Success -> {
                            setVisible(false)
                            when {
                                uiState.messageBoxes != null -> {
                                    when {
                                        // If at least one box waits for user action, the variant
                                        // with a follow-up block is used; either way the state is
                                        // marked handled below.
                                        uiState.messageBoxes?.any { it.isWaitForAction } == true -> showMessageBoxesThen(
                                            uiState.messageBoxes!!
                                        ) {
                                            viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            }
                                        }

                                        else -> showMessageBoxes(uiState.messageBoxes!!)
                                    }
                                    uiState.isHandled = true
                                }

                                else -> uiState.isHandled = true
                            }
                        }
                        // EMPTY states are neither shown nor marked handled.
                        GFUIState.EMPTY -> Unit
                    }
                }
            }
        }
    }

    /**
     * A null start or end date becomes an empty string, both in the analytics event and in the
     * navigation arguments.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit =
        {
            PassbookDateSelectionScreen(
                viewModel = viewModel,
                onCloseIconClick = this::safeNavigateUp,
                onResume = {
                    AccountAnalyticsTrackEvents.DigitalPassbookCreateClicked(
                        startDate = viewModel.uiState.startDate ?: "",
                        endDate = viewModel.uiState.endDate ?: "",
                    ).send()
                    safeNavigate(
                        PassbookDateSelectionFragmentDirections.actionPassbookDateSelectionToPassbookCreate(
                            viewModel.uiState.startDate ?: "",
                            viewModel.uiState.endDate ?: "",
                            viewModel.selectedOption
                        )
                    )
                })
        }
}
