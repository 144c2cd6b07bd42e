/*
 * Holds the chosen currency-selection model as Compose snapshot state, so composables that read
 * model recompose when it is replaced. It starts as null until something assigns it.
 */
package com.dorvano.finance.gfacc.account.ui.accountcreation.timedeposit.currencyselection

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import com.dorvano.finance.gfacc.account.domain.model.accountcreation.timedeposit.currencyselection.TimeDepositCurrencySelectionModel

@Stable
class TimeDepositCurrencySelectionUIState {
    var model: TimeDepositCurrencySelectionModel? by mutableStateOf(null)
}
