/*
 * Collects the agreements-info result of the maturity-options screen only while the owner's
 * lifecycle is at least the given state. repeatOnLifecycle restarts collection each time the
 * lifecycle re-enters that state and cancels it when the lifecycle drops below. Each Success is
 * cast to TimeDepositAgreementsInfoModel and, unless already handled, navigates to the agreements
 * screen when showDocuments is true, or otherwise asks the view model to proceed. Message boxes
 * gate or follow that step, Error states go to the error handler and Loading toggles the loader.
 * The isHandled flag on each state keeps a state collected again after a restart from navigating
 * twice.
 */
package com.dorvano.finance.gfacc.account.ui.accountcreation.timedeposit.maturityoptions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfacc.account.domain.model.accountcreation.timedeposit.agreement.TimeDepositAgreementsInfoModel
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.extensions.orFalse
import kotlinx.coroutines.flow.Flow
import com.dorvano.finance.gfbase.state.viewLifecycleOwner

/**
 * Suspends until the owner's lifecycle is destroyed, so a caller must launch it in its own
 * coroutine rather than run it inline before other work.
 */
suspend fun repeatCollectMaturityOptions(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<*>,
    messageBoxHandler: UIStateHandler,
    loadingHandler: UIStateHandler,
    fragment: TimeDepositMaturityOptionsFragment,
    errorHandler: UIStateHandler,
) {
    owner.repeatOnLifecycle(state) {
        flow.collect {
            when (it) {
                is GFUIState.Success -> {
                    val successData = it.data
                    val messageBoxes = it.messageBoxes
                    // Captured before it.isHandled is set to true, so the deferred callback still
                    // acts on a state that was fresh when it arrived.
                    val isHandled = it.isHandled

                    loadingHandler.setVisible(false)
                    if (messageBoxes != null) {
                        // If any box waits for an action, every box is shown first and the
                        // navigation or proceed step runs only in the callback.
                        if (messageBoxes.any { messageBox -> messageBox.isWaitForAction }) {
                            // Defer the success handling until the message boxes have been acted on.
                            messageBoxHandler.showMessageBoxesThen(messageBoxes) {
                                // The callback can run after this collection step has ended, so
                                // the work is launched in the message box handler's view lifecycle
                                // scope.
                                messageBoxHandler.viewLifecycleOwner.lifecycleScope.launchOnResume {
                                    val model = successData as TimeDepositAgreementsInfoModel
                                    if (!isHandled) {
                                        // Only a showDocuments value that orFalse turns into true
                                        // leads to the agreements screen; every other value goes
                                        // to proceed().
                                        if (model.showDocuments.orFalse()) {
                                            fragment.safeNavigate(TimeDepositMaturityOptionsFragmentDirections.toAgreementsInfo())
                                        } else {
                                            fragment.viewModel.proceed()
                                        }
                                    }
                                }
                            }
                            // Set here because the early return skips the shared mark at the end
                            // of the Success branch.
                            it.isHandled = true
                            // Ends only this state's lambda; the flow keeps collecting the next
                            // state.
                            return@collect
                        } else {
                            val model = successData as TimeDepositAgreementsInfoModel
                            if (!isHandled) {
                                if (model.showDocuments.orFalse()) {
                                    fragment.safeNavigate(TimeDepositMaturityOptionsFragmentDirections.toAgreementsInfo())
                                } else {
                                    fragment.viewModel.proceed()
                                }
                            }
                            // Shown after the navigation or proceed step, since none of these
                            // boxes has to be acted on first.
                            messageBoxHandler.showMessageBoxes(messageBoxes)
                        }
                    } else {
                        val model = successData as TimeDepositAgreementsInfoModel
                        if (!isHandled) {
                            if (model.showDocuments.orFalse()) {
                                fragment.safeNavigate(TimeDepositMaturityOptionsFragmentDirections.toAgreementsInfo())
                            } else {
                                fragment.viewModel.proceed()
                            }
                        }
                    }

                    it.isHandled = true
                }
                is GFUIState.Error -> {
                    // An error already handled is passed to the error handler again only when it
                    // carries message boxes; otherwise it is only marked.
                    if (!it.isHandled || it.error.messageBoxes.isNullOrEmpty().not()) {
                        loadingHandler.setVisible(false)
                        errorHandler.handleError(it.error)
                    }
                    it.isHandled = true
                }
                is GFUIState.Loading -> {
                    // Visibility follows showProgress directly, so a Loading state with false
                    // hides the loader.
                    loadingHandler.setVisible(it.showProgress)
                    it.isHandled = true
                }
            }
        }
    }
}
