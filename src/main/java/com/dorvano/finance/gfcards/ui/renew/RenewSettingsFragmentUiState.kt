/*
 * Turns a flow of UI states into loader visibility, error handling and the next step of the card
 * renewal flow. handleUiState collects the flow again each time the owner reaches the given
 * lifecycle state. It marks each state handled so that a repeated emission does not reopen the
 * same step. openRenewModel chooses between navigating to the renew page, following deep links, or
 * asking the view model to continue. When message boxes must be acted on first, opening the model
 * is put off until their callback runs.
 */
package com.dorvano.finance.gfcards.ui.renew

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcards.domain.model.renew.RenewSetCardSettingsModel
import com.dorvano.finance.gfcore.extensions.launchOnResume
import kotlinx.coroutines.flow.Flow
import com.dorvano.finance.gfbase.state.viewLifecycleOwner

/**
 * The checks run in order, so a model with both flags true navigates and skips the deep links. A
 * null flag counts as false because of the == true comparison.
 */
private fun RenewSettingsFragment.openRenewModel(
    model: RenewSetCardSettingsModel,
) {
    when {
        model.showMasterpassAgreement == true -> {
            safeNavigate(
                RenewSettingsFragmentDirections.actionRenewSettingsFragmentToRenewPageFragment(
                    requestId = model.requestId
                )
            )
        }

        model.addressSelection == true -> {
            // A null deeplinkList leaves this branch with no action.
            model.deeplinkList?.let { performDeepLink(it) }
        }

        else -> {
            viewModel.continueRenew(model.requestId)
        }
    }
}

/**
 * repeatOnLifecycle suspends until the owner is destroyed. It cancels collection when the
 * lifecycle drops below lifeCycleState and starts collecting again when it reaches that state
 * again.
 */
suspend fun handleUiState(
    owner: LifecycleOwner,
    lifeCycleState: Lifecycle.State,
    uiStateFlow: Flow<GFUIState<*>>,
    fragmentHandler: UIStateHandler,
    innerFragmentHandler: UIStateHandler,
    fragment: RenewSettingsFragment,
    handler: UIStateHandler,
) = owner.repeatOnLifecycle(lifeCycleState) {
    uiStateFlow.collect { state ->
        when (state) {
            is GFUIState.Loading -> {
                innerFragmentHandler.setVisible(state.isLoading)
                state.isHandled = true
            }

            is GFUIState.Error -> {
                val exception = state.error
                // An error that is already handled is shown again only when it carries message
                // boxes, while an unhandled one is always passed to handler.
                if (state.isHandled && !exception.messageBoxes.isNullOrEmpty()) {
                    innerFragmentHandler.setVisible(false)
                    handler.handleError(exception)
                } else if (!state.isHandled) {
                    innerFragmentHandler.setVisible(false)
                    handler.handleError(exception)
                }
                state.isHandled = true
            }

            is GFUIState.Success<*> -> {
                val model = state.data
                val messageBoxes = state.messageBoxes
                // This is read before state.isHandled is set to true below, so the deferred
                // callback still sees the value from the time the state arrived.
                val isHandled = state.isHandled

                innerFragmentHandler.setVisible(false)

                when {
                    messageBoxes != null -> {
                        // When no box waits for an action, the model opens right away and the
                        // boxes are shown with it.
                        if (messageBoxes.none { it.isWaitForAction }) {
                            val setCardSettingsModel =
                                model as RenewSetCardSettingsModel
                            if (!isHandled) {
                                fragment.openRenewModel(setCardSettingsModel)
                            }
                            fragmentHandler.showMessageBoxes(messageBoxes)
                        } else {
                            // Open the model only after the user acts on the message boxes
                            fragmentHandler.showMessageBoxesThen(messageBoxes) {
                                fragmentHandler.viewLifecycleOwner.lifecycleScope.launchOnResume {
                                    val setCardSettingsModel = model as RenewSetCardSettingsModel
                                    if (!isHandled) {
                                        fragment.openRenewModel(setCardSettingsModel)
                                    }
                                }
                            }
                        }
                        state.isHandled = true
                    }

                    else -> {
                        // The cast runs even for a handled state, so Success data reaching this
                        // point must be a RenewSetCardSettingsModel or this throws
                        // ClassCastException.
                        val setCardSettingsModel = model as RenewSetCardSettingsModel
                        if (!isHandled) {
                            fragment.openRenewModel(setCardSettingsModel)
                        }
                        state.isHandled = true
                    }
                }
            }
            // EMPTY is ignored and is never marked handled.
            GFUIState.EMPTY -> Unit
        }
    }
}
