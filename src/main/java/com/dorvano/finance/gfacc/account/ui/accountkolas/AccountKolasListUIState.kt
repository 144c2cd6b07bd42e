/*
 * Holds Compose-observable state for the list screen: a model that starts null and a loading flag
 * that starts true.
 */
package com.dorvano.finance.gfacc.account.ui.accountkolas

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.Stable
import com.dorvano.finance.gfacc.account.domain.model.accountkolas.AccountKolasListModel

@Stable
class AccountKolasListUIState {
    var model: AccountKolasListModel?  by mutableStateOf(null)
    var loading: Boolean by mutableStateOf(true)
}
