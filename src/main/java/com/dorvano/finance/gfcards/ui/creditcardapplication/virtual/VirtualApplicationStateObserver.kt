/*
 * Collects a UI state stream while the owner is at least in the given lifecycle state and turns
 * each emission into loading-indicator, message-box, error or approve-agreement calls on the
 * supplied handlers and fragment. Each processed state is marked handled, so a state object that
 * reaches the collector again does not open the agreement sheet a second time. Errors are the
 * exception: they are re-shown when they carry message boxes.
 */
package com.dorvano.finance.gfcards.ui.creditcardapplication.virtual

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcards.domain.model.virtualCreditCardApplication.VirtualCreditApproveAgreementModel
import com.dorvano.finance.gfcore.extensions.launchOnResume
import kotlinx.coroutines.flow.Flow
import com.dorvano.finance.gfbase.state.viewLifecycleOwner

internal suspend fun observeVirtualApplicationState(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<Any>,
    messageBoxHandler: UIStateHandler,
    loadingHandler: UIStateHandler,
    fragment: VirtualCreditCardApplicationSettingFragment,
    errorHandler: UIStateHandler,
) {
    // repeatOnLifecycle cancels the block when the owner falls below state and runs it again from
    // the start when it returns, so collect may begin more than once per screen.
    owner.repeatOnLifecycle(state) {
        flow.collect {
            // The cast throws ClassCastException for any emission that is not a GFUIState.
            when (val each = it as GFUIState<*>) {
                is GFUIState.Success<*> -> {
                    val data = each.data
                    val messageBoxes = each.messageBoxes
                    // Captured before isHandled is set to true below, so the deferred callback
                    // still sees the value the state arrived with.
                    val isHandled = each.isHandled
                    loadingHandler.setVisible(false)
                    if (messageBoxes != null) {
                        // One box that waits for user action is enough to defer the agreement
                        // sheet until the user responds.
                        if (messageBoxes.any { msg ->
                                msg.isWaitForAction
                            }) {
                            // The result is shown only after the user acts on the message boxes
                            messageBoxHandler.showMessageBoxesThen(messageBoxes) {
                                messageBoxHandler.viewLifecycleOwner.lifecycleScope.launchOnResume {
                                    val model = data as VirtualCreditApproveAgreementModel
                                    if (!isHandled) {
                                        fragment.showApproveAgreement(model.sheetItems, model.applicationNo, model.warningText)
                                    }
                                }
                            }
                            // Set right after registering the callback, before the user acts; a
                            // later delivery of this object can show the boxes again, but its
                            // callback then skips the sheet.
                            each.isHandled = true
                            return@collect
                        } else {
                            val model = data as VirtualCreditApproveAgreementModel
                            if (!isHandled) {
                                fragment.showApproveAgreement(model.sheetItems, model.applicationNo, model.warningText)
                            }
                            // Without a waiting box, the sheet is opened first and the boxes are
                            // shown right after it.
                            messageBoxHandler.showMessageBoxes(messageBoxes)
                            each.isHandled = true
                        }
                    } else {
                        val model = data as VirtualCreditApproveAgreementModel
                        if (!isHandled) {
                            fragment.showApproveAgreement(model.sheetItems, model.applicationNo, model.warningText)
                        }
                        each.isHandled = true
                    }
                }
                is GFUIState.Loading -> {
                    val showProgress = each.showProgress
                    // Only Loading can turn the indicator on; success and every error that reaches
                    // handleError hide it.
                    loadingHandler.setVisible(showProgress)
                    each.isHandled = true
                }
                is GFUIState.Error -> {
                    // An already handled error is shown again only if it carries at least one
                    // message box; for example, a size of 2 re-shows it, while a null list counts
                    // as 0 and is skipped.
                    if (each.isHandled) {
                        if ((each.error.messageBoxes?.size ?: 0) > 0) {
                            loadingHandler.setVisible(false)
                            errorHandler.handleError(each.error)
                        }
                    } else {
                        loadingHandler.setVisible(false)
                        errorHandler.handleError(each.error)
                    }
                    each.isHandled = true
                }
                // EMPTY needs no UI work and is not marked handled.
                GFUIState.EMPTY -> Unit
            }
        }
    }
}
