/*
 * Holds the mutable loan closure screen state that LoanClosureViewModel writes and the Compose UI
 * reads. Properties delegated to mutableStateOf trigger recomposition when reassigned, while the
 * plain vars do not, so a change to them shows up only when something else makes the UI read
 * again.
 */
package com.dorvano.finance.gfloans.prensentation.closure

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfloans.domain.AccountCurrencyModel
import com.dorvano.finance.gfloans.domain.model.AccountModel

@Stable
class LoanClosureUiState {
    var closureStatus: ClosureStatus by mutableStateOf(ClosureStatus.Early)

    var accountList: List<AccountModel> by mutableStateOf(emptyList())
    var accountCurrencyList: List<AccountCurrencyModel> by mutableStateOf(emptyList())

    var infoText: TextWrapper? by mutableStateOf(null)

    var selectedAccount: AccountModel? by mutableStateOf(null)
    /**
     * Filled from the details response before updateSelectedAccount runs, which compares it with
     * the selected account's balance.
     */
    var selectedAmount: Double? = null
    var selectedAccountId: String? = null

    var referenceText: String? = null

    var isEnabled: Boolean = false

    var hasInsufficientBalance: Boolean by mutableStateOf(false)
    var showClosureWarning: Boolean by mutableStateOf(false)
    var showEarlyWarning: Boolean by mutableStateOf(false)
}
