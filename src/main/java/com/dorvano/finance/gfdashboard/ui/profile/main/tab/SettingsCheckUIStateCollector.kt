/*
 * Applies settings-check UI states to the screen with the same loading, error and message-box
 * rules as the dashboard collector. Here, though, a success payload is a
 * SettingsCheckSimBlockViewData whose phone number drives a SIM block confirmation box. Each
 * processed state is marked handled, so a state delivered again after a lifecycle restart does not
 * queue the confirmation a second time. When a success message box waits for action, the
 * confirmation work moves into SettingsCheckUIStateLaunch.
 */
package com.dorvano.finance.gfdashboard.ui.profile.main.tab

import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfbase.state.addMessageBox
import com.dorvano.finance.gfdashboard.domain.model.profile.SettingsCheckSimBlockViewData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class SettingsCheckUIStateCollector(
    private val scope: CoroutineScope,
    private val messageHandler: UIStateHandler,
    private val loadingHandler: UIStateHandler,
    private val fragment: ProfileTabFragment,
    private val errorHandler: UIStateHandler
) : FlowCollector<GFUIState<*>> {
    override suspend fun emit(state: GFUIState<*>) {
        when (state) {
            is GFUIState.Loading -> {
                // Visibility follows the state's own flag, so a Loading state can also hide the
                // indicator.
                loadingHandler.setVisible(state.showProgress)
                state.handled = true
            }

            is GFUIState.Error -> {
                val messageBoxes = state.error.messageBoxes
                // An error seen before is shown again only when it has at least one message box.
                if (state.isHandled) {
                    if (!messageBoxes.isNullOrEmpty()) {
                        loadingHandler.setVisible(false)
                        errorHandler.handleError(state.error)
                    }
                } else {
                    loadingHandler.setVisible(false)
                    errorHandler.handleError(state.error)
                }
                state.handled = true
            }

            is GFUIState.Success -> {
                loadingHandler.setVisible(false)
                val payload = state.data
                val messageBoxes = state.messageBoxes
                // Captured before handled is set, so the deferred action receives the flag as it
                // was when the state arrived.
                val handled = state.isHandled
                if (messageBoxes != null) {
                    if (messageBoxes.any { it.isWaitForAction }) {
                        // Defer the success handling until the message boxes have been acted on
                        messageHandler.showMessageBoxesThen(messageBoxes, SettingsCheckUIStateLaunch(
                            messageHandler,
                            payload,
                            handled,
                            fragment
                        ))
                        state.handled = true
                    } else {
                        // Throws if the payload is not a SettingsCheckSimBlockViewData, including
                        // when it is null.
                        val settingsCheckSimBlockViewData = payload as SettingsCheckSimBlockViewData
                        val phoneNumber = settingsCheckSimBlockViewData.phoneNumber
                        // Example: a phone number that is null, empty or only spaces adds no box;
                        // a real number adds one confirmation box on first delivery and none on
                        // later deliveries.
                        if (!phoneNumber.isNullOrBlank() && !handled) {
                            fragment.addMessageBox(
                                fragment.createSimBlockConfirmMessageBox(phoneNumber)
                            )
                        }
                        messageHandler.showMessageBoxes(messageBoxes)
                        state.handled = true
                    }
                } else {
                    val settingsCheckSimBlockViewData = payload as SettingsCheckSimBlockViewData
                    val phoneNumber = settingsCheckSimBlockViewData.phoneNumber
                    if (!phoneNumber.isNullOrBlank() && !handled) {
                        fragment.addMessageBox(
                            fragment.createSimBlockConfirmMessageBox(phoneNumber)
                        )
                    }
                    state.handled = true
                }
            }
            // Nothing to show, and EMPTY is left unmarked.
            GFUIState.EMPTY -> Unit
        }
    }
}
