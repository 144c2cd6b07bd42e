/*
 * Collects UI states from the flow while the owner is at least in the given lifecycle state, and
 * routes each one to its handler. A success hides the full-screen UI and passes its data to the
 * fragment's view model as a statement, an error goes to the error handler, and loading toggles
 * the full-screen UI.
 */
package com.dorvano.finance.gfcards.ui.mycards

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcards.domain.model.statements.StatementModel
import com.dorvano.finance.gfcore.extensions.launchOnResume
import kotlinx.coroutines.flow.Flow
import com.dorvano.finance.gfbase.state.viewLifecycleOwner

suspend fun observeStates(
    lifecycleOwner: LifecycleOwner,
    lifecycleState: Lifecycle.State,
    uiState: Flow<GFUIState<*>>,
    messageBoxHandler: UIStateHandler,
    fullScreenUIHandler: UIStateHandler,
    fragment: MyCardsFragment,
    handler: UIStateHandler,
) = lifecycleOwner.repeatOnLifecycle(lifecycleState) {
    uiState.collect { result ->
        if (result is GFUIState.Success<*>) {
            fullScreenUIHandler.setVisible(false)
            val data = result.data
            val messageBox = result.messageBoxes
            // When any message box waits for an action, the statement is passed on only after the
            // boxes are shown, in a coroutine that runs once the handler's view lifecycle resumes.
            if (messageBox?.any { it.isWaitForAction } == true) {
                messageBoxHandler.showMessageBoxesThen(messageBox) {
                    messageBoxHandler.viewLifecycleOwner.lifecycleScope.launchOnResume {
                        fragment.viewModel.onStatementReceived(data as StatementModel)
                    }
                }
            } else {
                // With no box waiting, the statement goes first and any boxes follow.
                fragment.viewModel.onStatementReceived(data as StatementModel)
                messageBox?.let { messageBoxHandler.showMessageBoxes(it) }
            }
            result.isHandled = true
        } else if (result is GFUIState.Error) {
            // An error already marked handled is shown again only if it carries a non-empty list
            // of message boxes. A null or empty list leaves the screen unchanged.
            if (result.isHandled) {
                if (result.error.messageBoxes?.isNotEmpty() == true) {
                    fullScreenUIHandler.setVisible(false)
                    handler.handleError(result.error)
                }
            } else {
                fullScreenUIHandler.setVisible(false)
                handler.handleError(result.error)
            }
            result.isHandled = true
        } else if (result is GFUIState.Loading) {
            // The full-screen UI is visible only while loading asks for progress.
            fullScreenUIHandler.setVisible(result.showProgress)
            result.isHandled = true
        }
    }
}
