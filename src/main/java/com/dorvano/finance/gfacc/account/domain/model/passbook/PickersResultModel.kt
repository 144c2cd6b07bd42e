/*
 * Pairs an optional list of account selection rows with an optional physical passbook entry, both
 * defaulting to null.
 */
package com.dorvano.finance.gfacc.account.domain.model.passbook

import androidx.compose.runtime.Immutable
import com.dorvano.finance.gfacc.account.domain.model.dashboardaccountselection.AccountSelectionListModel

@Immutable
data class PickersResultModel(
    val accountPickerList: List<AccountSelectionListModel>? = null,
    val physicalPassbookItem: PhysicalPassbookDto? = null
)
