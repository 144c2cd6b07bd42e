/*
 * Holds the pickers screen's result and account selection list as two Compose mutable states.
 * Composables that read them through the getters recompose when the matching setter assigns a new
 * value.
 */
package com.dorvano.finance.gfacc.account.ui.passbook

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import com.dorvano.finance.gfacc.account.domain.model.dashboardaccountselection.AccountSelectionListModel
import com.dorvano.finance.gfacc.account.domain.model.passbook.PickersResultModel

@Stable
class PickersUIState {
    /**
     * Both states start as null, so the getters return null until a setter runs; passing null to a
     * setter clears the value again.
     */
    private val pickersResultState = mutableStateOf<PickersResultModel?>(null)
    private val accountSelectionState = mutableStateOf<AccountSelectionListModel?>(null)

    fun getPickersResult(): PickersResultModel? = pickersResultState.value
    fun getAccountSelectionList(): AccountSelectionListModel? = accountSelectionState.value

    fun setPickersResult(resultModel: PickersResultModel?) {
        pickersResultState.value = resultModel
    }

    fun setAccountSelectionList(resultModel: AccountSelectionListModel?) {
        accountSelectionState.value = resultModel
    }
}
