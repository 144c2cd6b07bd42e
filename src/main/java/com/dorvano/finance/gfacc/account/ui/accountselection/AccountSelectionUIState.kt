/*
 * Holds the account-selection screen's observable state, with every property backed by Compose
 * snapshot state so that writes recompose the readers. It starts with no model, message, title or
 * selection, and with loading false.
 */
package com.dorvano.finance.gfacc.account.ui.accountselection

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.dorvano.finance.gfacc.account.domain.model.accountselection.AccountSelectionModel
import com.dorvano.finance.gfacc.account.domain.model.dashboardaccountselection.AccountSelectionListModel

@Stable
class AccountSelectionUIState {
    var model by mutableStateOf<AccountSelectionModel?>(null)
    var message by mutableStateOf<String?>(null)
    var title by mutableStateOf<String?>(null)
    var selectedAccount by mutableStateOf<AccountSelectionListModel?>(null)
    var loading by mutableStateOf(false)
}
