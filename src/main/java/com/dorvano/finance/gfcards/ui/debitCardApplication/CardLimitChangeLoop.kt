/*
 * Turns UI states from a card limit change request into navigation to the virtual card result
 * screen, sending a success analytics event before navigating. The flow is collected directly,
 * without a lifecycle repeat, so it runs for as long as the calling coroutine does. Error and
 * loading states follow the same rules as in the agreement sheet loop.
 */
package com.dorvano.finance.gfcards.ui.debitCardApplication

import androidx.lifecycle.lifecycleScope
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcards.domain.analytics.CardAnalyticsScreenEvents
import com.dorvano.finance.gfcards.domain.model.updateCardLimit.CardLimitChangeModel
import com.dorvano.finance.gfcore.extensions.launchOnResume
import kotlinx.coroutines.flow.Flow
import com.dorvano.finance.gfbase.state.viewLifecycleOwner

internal class CardLimitChangeLoop(
    private val flow: Flow<GFUIState<Any?>>,
    private val messageBoxHandler: UIStateHandler,
    private val loadingHandler: UIStateHandler,
    private val fragment: CardAgreementFragment,
    private val errorHandler: UIStateHandler,
) {
    suspend operator fun invoke() {
        flow.collect { uiState ->
            when (uiState) {
                is GFUIState.Success -> {
                    val data = uiState.data
                    val messageBoxes = uiState.consume()
                    // Captured once and used by the deferred lambda below, so the later
                    // uiState.isHandled = true does not stop the navigation that runs after the
                    // boxes.
                    val isHandled = uiState.isHandled
                    loadingHandler.setVisible(false)
                    if (messageBoxes != null) {
                        if (messageBoxes.any { it.isWaitForAction == true }) {
                            messageBoxHandler.showMessageBoxesThen(messageBoxes) {
                                // The navigation is launched through launchOnResume on the view
                                // lifecycle owner's lifecycleScope rather than in this collector,
                                // and the data cast happens only when that block runs.
                                messageBoxHandler.viewLifecycleOwner.lifecycleScope.launchOnResume {
                                    data as CardLimitChangeModel
                                    if (!isHandled) {
                                        send(CardAnalyticsScreenEvents.newVirtualCreditCardApplySuccess())
                                        fragment.navigateToVirtualResult(data)
                                    }

                                }
                            }
                        } else {
                            // Without a waiting box, navigation happens first and the message
                            // boxes are shown afterwards.
                            data as CardLimitChangeModel
                            if (!isHandled) {
                                send(CardAnalyticsScreenEvents.newVirtualCreditCardApplySuccess())
                                fragment.navigateToVirtualResult(data)
                            }
                            messageBoxHandler.showMessageBoxes(messageBoxes)
                        }
                        uiState.isHandled = true
                    } else {
                        // With no message boxes, navigate at once unless an earlier pass already
                        // marked this state handled.
                        data as CardLimitChangeModel
                        if (!isHandled) {
                            send(CardAnalyticsScreenEvents.newVirtualCreditCardApplySuccess())
                            fragment.navigateToVirtualResult(data)
                        }
                        uiState.isHandled = true
                    }
                }

                is GFUIState.Error -> {
                    // Handled errors are reported again only when they carry message boxes.
                    if (uiState.isHandled && !uiState.error.messageBoxes.isNullOrEmpty()) {
                        loadingHandler.setVisible(false)
                        errorHandler.handleError(uiState.error)
                    } else if (!uiState.isHandled) {
                        loadingHandler.setVisible(false)
                        errorHandler.handleError(uiState.error)
                    }
                    uiState.isHandled = true
                }

                is GFUIState.Loading -> {
                    loadingHandler.setVisible(uiState.showProgress)
                    uiState.isHandled = true

                }
                GFUIState.EMPTY -> Unit
            }
        }
    }

}
