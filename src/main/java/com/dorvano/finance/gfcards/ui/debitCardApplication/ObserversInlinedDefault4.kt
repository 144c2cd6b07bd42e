/*
 * Collects a flow of UI states while the owner's lifecycle is at or above the given state, and
 * reacts to a card limit change result. On a success not handled before, it sends the new virtual
 * debit card apply success event. It then navigates to the card limit change screen with the model
 * and isNewCard set to true. Message boxes on the success are shown first when one waits for
 * action, with navigation deferred to their callback; otherwise they are shown right after
 * navigating. Errors go to the error handler, loading states drive the indicator, and processed
 * states are marked handled so a repeated success neither sends the event nor navigates again.
 */
package com.dorvano.finance.gfcards.ui.debitCardApplication

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcards.domain.analytics.CardAnalyticsScreenEvents
import com.dorvano.finance.gfcards.domain.model.updateCardLimit.CardLimitChangeModel
import com.dorvano.finance.gfcore.extensions.launchOnResume

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import com.dorvano.finance.gfbase.state.viewLifecycleOwner

@Suppress("NOTHING_TO_INLINE")
inline suspend fun observersInlinedDefault4(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<GFUIState<*>>,
    messageBoxHandler: UIStateHandler,
    loadingHandler: UIStateHandler,
    fragment: DebitCardApplicationFragment,
    errorHandler: UIStateHandler
) {
    // The collecting block restarts each time the lifecycle reaches the given state and is
    // cancelled when it drops below it.
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(state) {
            flow.collect { state ->
                when (state) {
                    is GFUIState.Success -> {
                        val data = state.data
                        val boxes = state.messageBoxes
                        // The flag is captured before the state is marked handled below, so the
                        // deferred callback still acts on this first emission.
                        val isHandled = state.isHandled
                        loadingHandler.setVisible(false)
                        if (boxes == null) {
                            // The cast throws if the data is null or not a CardLimitChangeModel.
                            data as CardLimitChangeModel
                            if (!isHandled) {
                                // The analytics event and the navigation sit under the same check,
                                // so the event is sent once for each navigation.
                                send(CardAnalyticsScreenEvents.newVirtualDebitCardApplySuccess())
                                fragment.safeNavigate(
                                    DebitCardApplicationFragmentDirections.actionDebitCardApplicationFragmentToCardLimitChange(
                                        cardLimitChangeModel = data, isNewCard = true
                                    )
                                )
                            }
                            state.isHandled = true
                        } else {
                            when {
                                // A box waiting for action holds back the event and navigation
                                // until launchOnResume runs them from the showMessageBoxesThen
                                // callback.
                                boxes.any { it.isWaitForAction } -> {
                                    messageBoxHandler.showMessageBoxesThen(boxes) {
                                        messageBoxHandler.viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            data as CardLimitChangeModel
                                            if (!isHandled) {
                                                send(CardAnalyticsScreenEvents.newVirtualDebitCardApplySuccess())
                                                fragment.safeNavigate(
                                                    DebitCardApplicationFragmentDirections.actionDebitCardApplicationFragmentToCardLimitChange(
                                                        cardLimitChangeModel = data, isNewCard = true
                                                    )
                                                )
                                            }
                                        }
                                    }
                                    // The state is marked handled as soon as the callback is
                                    // registered, before any navigation has happened.
                                    state.isHandled = true
                                }
                                else -> {
                                    data as CardLimitChangeModel
                                    if (!isHandled) {
                                        send(CardAnalyticsScreenEvents.newVirtualDebitCardApplySuccess())
                                        fragment.safeNavigate(
                                            DebitCardApplicationFragmentDirections.actionDebitCardApplicationFragmentToCardLimitChange(
                                                cardLimitChangeModel = data, isNewCard = true
                                            )
                                        )
                                    }
                                    // With no box waiting for action, the boxes are shown after
                                    // navigation has been requested.
                                    messageBoxHandler.showMessageBoxes(boxes)
                                    state.isHandled = true
                                }
                            }
                        }
                    }
                    is GFUIState.Error -> {
                        // An already handled error is shown again only when it carries message boxes
                        if (!state.isHandled || !state.error.messageBoxes.isNullOrEmpty()) {
                            // The loading indicator is hidden only when the error is actually
                            // shown.
                            loadingHandler.setVisible(false)
                            errorHandler.showError(state.error)
                        }
                        state.isHandled = true
                    }
                    is GFUIState.Loading -> {
                        // The indicator follows the loading state's isLoading flag.
                        loadingHandler.setVisible(state.isLoading)
                        state.isHandled = true
                    }
                    else -> {
                    }
                }
            }
        }
    }
}
