/*
 * Holds the installment screen's UI state. selectedAccount, loadingState, accounts and currencies
 * are Compose snapshot state, so writing them recomposes their readers. amount, title, description
 * and paymentStatus are plain fields whose changes do not by themselves trigger recomposition.
 */
package com.dorvano.finance.gfloans.prensentation.installment

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.dorvano.finance.gfloans.domain.AccountCurrencyModel
import com.dorvano.finance.gfloans.domain.model.AccountModel

@Stable
class LoanInstallmentUiState {
    var amount: Double? = null
    var title: String? = null
    var description: String? = null
    var selectedAccount: AccountModel? by mutableStateOf(null)
    var loadingState: Boolean by mutableStateOf(false)
    var accounts: List<AccountModel> by mutableStateOf(listOf())
    var currencies: List<AccountCurrencyModel> by mutableStateOf(listOf())
    var paymentStatus: PaymentStatus = PaymentStatus.OnTime
}
