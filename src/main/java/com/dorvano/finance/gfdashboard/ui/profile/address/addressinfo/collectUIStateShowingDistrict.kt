/*
 * Sends GFUIState values to loading, message-box and error handlers in the same way as
 * collectUIState, but for a Boolean payload: a Success whose data is true also opens the district
 * dialog through showDistrictDialog. When the dialog opens depends on the message boxes. With
 * none, it opens at once. With boxes that don't wait, it is requested just before they are shown.
 * With any box that waits for action, it opens only from the callback after the boxes are done.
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

suspend fun GFAddressInfoFragment.collectUIStateShowingDistrict(
    lifecycleOwner: LifecycleOwner,
    receiver: Lifecycle.State,
    gfUIStateFlow: Flow<GFUIState<Boolean>>,
    uiStateHandlerDataBinding: UIStateHandler,
    uiStateHandlerLoading: UIStateHandler,
    uiStateHandlerError: UIStateHandler
) {
    // Collection restarts each time the owner re-enters receiver. Because states are changed
    // through isHandled, an Error delivered again is filtered out below.
    lifecycleOwner.repeatOnLifecycle(receiver) {
        gfUIStateFlow.collect {
            when(it) {
                is GFUIState.Success -> {
                    // data is read here so the deferred callback still sees this emission's value
                    // when it runs after the boxes close.
                    val data = it.data
                    val messageBoxes = it.messageBoxes
                    // Handle loading
                    uiStateHandlerLoading.setVisible(false)
                    messageBoxes?.let { mbList ->
                        // Show messageBoxes
                        if (mbList.any { messageBox -> messageBox.isWaitForAction }) {
                            // Wait for user to finish action on data view tree lifecycle owner (fragment)
                            uiStateHandlerDataBinding.showMessageBoxesThen(mbList) {
                                // The dialog call runs inside launchOnResume on the view
                                // lifecycle's scope, so it is tied to the view and not to
                                // lifecycleOwner.
                                launchOnResume(
                                    lifecycleScope = uiStateHandlerDataBinding.viewLifecycleOwner.lifecycleScope
                                ) {
                                    if (data) {
                                        showDistrictDialog()
                                    }
                                }
                            }
                            // Handle success
                            it.isHandled = true
                        } else {
                            // No message box waits for the user
                            if (data) {
                                // Here the dialog is requested before showMessageBoxes. Swapping
                                // the two calls changes which one is asked for first.
                                showDistrictDialog()
                            }
                            uiStateHandlerDataBinding.showMessageBoxes(mbList)
                            // Handle success
                            it.isHandled = true
                        }
                    } ?: run {
                        // Show districtDialog if data is true
                        if (data) {
                            // Example: Success(data = true, messageBoxes = null) hides loading,
                            // opens the dialog and marks the state handled. With data = false, the
                            // state only hides loading and is marked handled.
                            showDistrictDialog()
                        }
                        // Handle success
                        it.isHandled = true
                    }
                }
                is GFUIState.Error -> {
                    val error = it.error
                    // This is the same filter as in collectUIState: an Error that is already
                    // handled is shown again only when it carries message boxes.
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
