/*
 * Holds the filter list screen's loading flag and current transactions model in Compose
 * MutableState, so composables reading isLoading or transactions recompose when the setters change
 * them.
 */
package com.dorvano.finance.gfacc.account.ui.accountfilter

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf

import com.dorvano.finance.gfacc.account.domain.model.accounttransactions.AccountTransactionsListModel

@Stable
class AccountTransactionFilterListUiState {

    private val loading: MutableState<Boolean> = mutableStateOf(false)
    val isLoading : Boolean
        get() = loading.value

    /**
     * This holder is public, so callers can also write it directly without going through
     * setTransactionsList.
     */
    val transactionsList: MutableState<AccountTransactionsListModel?> = mutableStateOf(null)
    val transactions : AccountTransactionsListModel?
        get() = transactionsList.value

    fun setLoading(isLoading: Boolean) {
        loading.value = isLoading
    }

    fun setTransactionsList(list: AccountTransactionsListModel?) {
        transactionsList.value = list
    }
}
