/*
 * Collects a flow of UI states while the owner's lifecycle is at least the given state, and turns
 * each state into screen actions. It hides or shows the loading indicator, shows message boxes and
 * errors, and opens the account three-dot dialog on the fragment. Success states open the dialog
 * only if they are not yet handled. Message boxes that wait for user action hold the dialog back
 * until they are dealt with. Each state is marked isHandled afterwards, so the same state object
 * delivered again does not reopen the dialog.
 */
package com.dorvano.finance.gfacc.account.ui.accountdetail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfcomponents.components.account.threedot.AccountThreeDotDialog
import com.dorvano.finance.gfcomponents.components.account.threedot.AccountThreeDotViewData
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcore.extensions.launchOnResume
import kotlinx.coroutines.flow.Flow
import com.dorvano.finance.gfbase.state.viewLifecycleOwner

private class UiStateObserverLaunch(
    private val owner: LifecycleOwner,
    private val lifecycleState: Lifecycle.State,
    private val flow: Flow<Any?>,
    private val messageHandler: UIStateHandler,
    private val visibilityHandler: UIStateHandler,
    private val fragment: AccountDetailFragment,
    private val errorHandler: UIStateHandler,
) {

    /**
     * Suspends until the owner is destroyed: repeatOnLifecycle cancels collection when the
     * lifecycle falls below lifecycleState and starts a fresh collect when it returns, which is
     * why already-handled states can arrive again.
     */
    suspend fun launch() =
        owner.repeatOnLifecycle(lifecycleState) {
            flow.collect { value ->
                val state = value as GFUIState<*>
                when (state) {
                    is GFUIState.Success<*> -> {
                        // viewData may be null and is passed to the dialog unchanged.
                        val viewData = state.data as AccountThreeDotViewData?
                        val messageBoxes = state.messageBoxes
                        // Read into a local before the flag is set to true below, so the deferred
                        // callback still sees the original value.
                        val isHandled = state.isHandled
                        visibilityHandler.setVisible(visible = false)

                        if (messageBoxes != null) {
                            // Boxes waiting for user action are shown first; the dialog follows afterwards
                            if (messageBoxes.any { it.isWaitForAction }) {
                                messageHandler.showMessageBoxesThen(messageBoxes) {
                                    // The callback runs after the state has been marked handled,
                                    // but it checks the captured local, so a fresh state still
                                    // opens the dialog once.
                                    messageHandler.viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        if (!isHandled) {
                                            // A null context, for example a fragment no longer
                                            // attached, skips the dialog without an error.
                                            fragment.context?.let { context ->
                                                fragment.threeDotDialog = AccountThreeDotDialog(
                                                    context = context,
                                                    data = viewData,
                                                    onOptionsClicked = ThreeDotItemHandler(fragment),
                                                    onEditClicked = ThreeDotDeepLinkHandler(fragment)
                                                )
                                                fragment.threeDotDialog?.show()
                                            }
                                        }
                                    }
                                }
                            } else {
                                // With no box waiting for action, the dialog opens first and the
                                // boxes are shown on top of it.
                                if (!isHandled) {
                                    fragment.context?.let { context ->
                                        fragment.threeDotDialog = AccountThreeDotDialog(
                                            context = context,
                                            data = viewData,
                                            onOptionsClicked = ThreeDotItemHandler(fragment),
                                            onEditClicked = ThreeDotDeepLinkHandler(fragment)
                                        )
                                        fragment.threeDotDialog?.show()
                                    }
                                }

                                messageHandler.showMessageBoxes(messageBoxes)
                            }
                        } else {
                            if (!isHandled) {
                                fragment.context?.let { context ->
                                    fragment.threeDotDialog = AccountThreeDotDialog(
                                        context = context,
                                        data = viewData,
                                        onOptionsClicked = ThreeDotItemHandler(fragment),
                                        onEditClicked = ThreeDotDeepLinkHandler(fragment)
                                    )
                                    fragment.threeDotDialog?.show()
                                }
                            }
                        }
                        // Marks the state handled, so a repeated delivery of the same object opens
                        // no new dialog.
                        state.isHandled = true
                    }
                    is GFUIState.Error -> {
                        val error = state.error
                        // A handled error is passed on again only if it carries message boxes; one
                        // with null or empty boxes is ignored on repeat.
                        if (state.isHandled) {
                            if (!error.messageBoxes.isNullOrEmpty()) {
                                visibilityHandler.setVisible(visible = false)
                                errorHandler.handleError(error)
                            }
                        } else {
                            visibilityHandler.setVisible(visible = false)
                            errorHandler.handleError(error)
                        }
                        state.isHandled = true
                    }
                    is GFUIState.Loading -> {
                        // The indicator follows isLoading directly, so a Loading state with false
                        // hides it.
                        visibilityHandler.setVisible(visible = state.isLoading)
                        state.isHandled = true
                    }
                    else -> Unit
                }
            }
        }
}
