/*
 * Holds the account-creation screen's observable state in three Compose mutableStateOf properties,
 * so writing one through its delegated setter recomposes the composables that read it. Both data
 * slots start null and isLoading starts false.
 */
package com.dorvano.finance.gfacc.account.ui.accountcreation.currencyselection

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.dorvano.finance.gfacc.account.domain.model.accountcreation.currencyselection.AccountCurrencySelectionData
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData

@Stable
class AccountCreationUIState {
    var currencySelectionState by mutableStateOf<AccountCurrencySelectionData?>(null)
    var confirmationDataState by mutableStateOf<GFAccountConfirmationViewData?>(null)
    var isLoading by mutableStateOf(false)
}
