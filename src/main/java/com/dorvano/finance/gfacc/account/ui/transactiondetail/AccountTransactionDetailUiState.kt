/*
 * Holds the transaction detail model in Compose state, so any composable that reads model
 * recomposes when it is replaced. The model starts as null until a value is set.
 */
package com.dorvano.finance.gfacc.account.ui.transactiondetail

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import com.dorvano.finance.gfacc.account.domain.model.accounttransactions.AccountTransactionDetailModel

@Stable
class AccountTransactionDetailUiState {
    private val modelState : MutableState<AccountTransactionDetailModel?> = mutableStateOf(null)
    var model : AccountTransactionDetailModel?
        get() = modelState.value
        set(value) { modelState.value = value }
}
