/*
 * Collects a flow of GFUIState values while the lifecycle owner is at least in the given state,
 * and sends each state to three UIStateHandler instances: one for the loading indicator, one for
 * message boxes and one for errors. Every branch except EMPTY marks the state object handled. The
 * Error branch reads that flag, so an error already marked handled with no message boxes is not
 * shown a second time.
 */
package com.dorvano.finance.gfdashboard.ui.profile.address.addressinfo

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcore.extensions.launchOnResume
import kotlinx.coroutines.flow.Flow

suspend fun <T> GFAddressInfoFragment.collectUIState(
    lifecycleOwner: LifecycleOwner,
    receiver: Lifecycle.State,
    gfUIStateFlow: Flow<GFUIState<T>>,
    uiStateHandlerDataBinding: UIStateHandler,
    uiStateHandlerLoading: UIStateHandler,
    uiStateHandlerError: UIStateHandler
) {
    // repeatOnLifecycle suspends the caller. Collection starts each time the owner reaches
    // receiver and is cancelled when the owner falls below it, so a flow that delivers the same
    // state object again after a restart sends it through this when again.
    lifecycleOwner.repeatOnLifecycle(receiver) {
        gfUIStateFlow.collect {
            when(it) {
                is GFUIState.Success -> {
                    val messageBoxes = it.messageBoxes
                    // Handle loading
                    uiStateHandlerLoading.setVisible(false)
                    // A null list goes to the run branch. An empty list takes the else branch,
                    // because any on an empty list is false, so showMessageBoxes is called with no
                    // boxes.
                    messageBoxes?.let { mbList ->
                        // Show messageBoxes
                        if (mbList.any { messageBox -> messageBox.isWaitForAction }) {
                            // Wait for user to finish action on data view tree lifecycle owner (fragment)
                            uiStateHandlerDataBinding.showMessageBoxesThen(mbList) {
                                // The callback only runs after the waiting boxes are done, and it
                                // hands its work to the view lifecycle's scope rather than to
                                // lifecycleOwner.
                                launchOnResume(
                                    lifecycleScope = uiStateHandlerDataBinding.viewLifecycleOwner.lifecycleScope
                                ) {
                                    // Nothing left to do once the message boxes are done
                                }
                            }
                            // Handle success
                            it.isHandled = true
                        } else {
                            // No message box waits for the user
                            uiStateHandlerDataBinding.showMessageBoxes(mbList)
                            // Handle success
                            it.isHandled = true
                        }
                    } ?: run {
                        // Handle success
                        it.isHandled = true
                    }
                }
                is GFUIState.Error -> {
                    val error = it.error
                    // Example: an Error whose isHandled is already true and whose messageBoxes is
                    // null or empty skips both handlers. The same state with one message box hides
                    // loading and goes to handleError again.
                    if (!it.isHandled || !error.messageBoxes.isNullOrEmpty()) {
                        // Handle loading
                        uiStateHandlerLoading.setVisible(false)
                        // Handle error
                        uiStateHandlerError.handleError(e = error)
                    }
                    // Mark the state as handled
                    it.isHandled = true
                }
                is GFUIState.Loading -> {
                    // When showProgress is false the indicator is hidden, so a Loading state can
                    // also clear a spinner that is showing.
                    val showProgress = it.showProgress
                    uiStateHandlerLoading.setVisible(showProgress)
                    // Mark the state as handled
                    it.isHandled = true
                }
                GFUIState.EMPTY -> Unit
            }
        }
    }
}
