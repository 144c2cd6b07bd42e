/*
 * Reacts to each emitted UI state of the transactions request without passing the list to the view
 * model. Successful states show their message boxes, errors reset the transactions flags and show
 * the error's message boxes, and loading states are only marked handled. Every branch except EMPTY
 * ends with isHandled set to true, and the error branch reads that flag to skip states already
 * handled that carry no message boxes.
 */
package com.dorvano.finance.gfacc.account.ui.accountdetail

import androidx.lifecycle.lifecycleScope
import com.dorvano.finance.gfacc.account.domain.model.accounttransactions.AccountTransactionsListModel
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcore.extensions.launchOnResume
import kotlinx.coroutines.flow.FlowCollector
import com.dorvano.finance.gfbase.state.viewLifecycleOwner

class AccountTransactionsNoActionCollector(
    private val handler: UIStateHandler,
    private val fragment: AccountDetailFragment,
) : FlowCollector<GFUIState<*>> {
    override suspend fun emit(uiState: GFUIState<*>) {
        when (uiState) {
            is GFUIState.Success -> {
                val data = uiState.data
                val messageBoxes = uiState.messageBoxes
                if (messageBoxes != null) {
                    // One box with isWaitForAction is enough to defer the follow-up until the user
                    // has acted on the boxes; otherwise the boxes are shown at once.
                    val result = messageBoxes.any { it.isWaitForAction }
                    if (result) {
                        handler.showMessageBoxesThen(messageBoxes) {
                            handler.viewLifecycleOwner.lifecycleScope.launchOnResume {
                                data as AccountTransactionsListModel
                            }
                        }
                        uiState.isHandled = true
                    } else {
                        data as AccountTransactionsListModel
                        handler.showMessageBoxes(messageBoxes)
                    }
                } else {
                    data as AccountTransactionsListModel
                }
                uiState.isHandled = true
            }

            is GFUIState.Error -> {
                // An error already handled with null or empty message boxes has nothing left to
                // show, so it is dropped; one that still has boxes is processed again.
                if (uiState.isHandled && uiState.error.messageBoxes.isNullOrEmpty()) {
                    uiState.isHandled = true
                    return
                }
                val error = uiState.error

                // Puts the transactions section into its loading state, with content and error
                // hidden.
                fragment.viewModel.transactionsState.setShowLoading(true)
                fragment.viewModel.transactionsState.setShowContent(false)
                fragment.viewModel.transactionsState.setShowError(false)

                error.messageBoxes?.let { messageBoxes ->
                    fragment.showMessageBoxes(messageBoxes)
                }
                uiState.isHandled = true
            }

            is GFUIState.Loading -> {
                val showProgress = uiState.showProgress
                uiState.isHandled = true
            }
            GFUIState.EMPTY -> Unit
        }
    }
}
