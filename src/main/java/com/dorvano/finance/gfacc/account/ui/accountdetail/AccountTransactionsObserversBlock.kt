/*
 * Applies the transactions list from each emitted UI state to the fragment's view model while
 * `owner` is at least `state`, restarting the collection whenever the lifecycle returns to that
 * state. A success is applied only if it was not already handled and its account number matches
 * the one in transactionsState. Message boxes that wait for an action delay this until the user
 * responds, while other boxes are shown after it. Errors reset the transactions section flags and
 * show their boxes, and every state except EMPTY is marked handled.
 */
package com.dorvano.finance.gfacc.account.ui.accountdetail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfacc.account.domain.model.accounttransactions.AccountTransactionsListModel
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcore.extensions.launchOnResume
import kotlinx.coroutines.flow.Flow
import com.dorvano.finance.gfbase.state.viewLifecycleOwner

class AccountTransactionsObserversBlock(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<GFUIState<*>>,
    private val handler: UIStateHandler,
    private val fragment: AccountDetailFragment,
) {

    suspend fun invoke() {
        owner.repeatOnLifecycle(state) {
            flow.collect { uiState ->
                when (uiState) {
                    is GFUIState.Success -> {
                        val data = uiState.data
                        val messageBoxes = uiState.messageBoxes
                        // Read before any branch sets isHandled, so the deferred block below sees
                        // whether this state was handled when it arrived, not the true written
                        // right after the block is scheduled.
                        val handled = uiState.isHandled
                        if (messageBoxes != null) {
                            val result = messageBoxes.any { it.isWaitForAction }
                            if (result) {
                                // Apply the transactions only after the user has acted on the message boxes
                                handler.showMessageBoxesThen(messageBoxes) {
                                    handler.viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        data as AccountTransactionsListModel
                                        // The account check drops results for another account:
                                        // with transactionsState.accountNumber "A" and data for
                                        // "B", nothing is applied.
                                        if (!handled && fragment.viewModel.transactionsState.accountNumber == (data as AccountTransactionsListModel).accountNumber) {
                                            fragment.viewModel.setSelectedTransactions(
                                                data,
                                            )
                                        }
                                    }
                                }
                                uiState.isHandled = true
                            } else {
                                // The cast throws ClassCastException if a success carries another
                                // model type.
                                data as AccountTransactionsListModel
                                if (!handled && fragment.viewModel.transactionsState.accountNumber == (data as AccountTransactionsListModel).accountNumber) {
                                    fragment.viewModel.setSelectedTransactions(data)
                                }
                                // Boxes that do not wait for an action are shown after the list is
                                // applied.
                                handler.showMessageBoxes(messageBoxes)
                                uiState.isHandled = true
                            }
                        } else {
                            data as AccountTransactionsListModel
                            if (!handled && fragment.viewModel.transactionsState.accountNumber == (data as AccountTransactionsListModel).accountNumber) {
                                fragment.viewModel.setSelectedTransactions(data)
                            }
                            uiState.isHandled = true
                        }
                    }

                    is GFUIState.Error -> {
                        // return@collect leaves only this emission; collection continues with the
                        // next state.
                        if (uiState.isHandled && uiState.error.messageBoxes.isNullOrEmpty()) {
                            uiState.isHandled = true
                            return@collect
                        }
                        val error = uiState.error

                        // Shows loading and hides content and error before the error's boxes, if
                        // any, are displayed.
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
    }
}
