/*
 * Carries a transaction list view's state: toggle options, paged transaction data, the account
 * number, a from/end date pair and flags for the call center pop-up, an empty history, the
 * interest toggle and search.
 */
package com.dorvano.finance.gfacc.account.domain.model.accounttransactions

import androidx.compose.runtime.Immutable
import com.dorvano.finance.gfcomponents.components.gftoggletabbar.GFToggleAppBarOption
import com.dorvano.finance.gfcomponents.components.gftransactionlistwithpagination.GFTransactionListWithPaginationData

/**
 * The two Boolean? flags stay null unless set, unlike the false-defaulted ones.
 */
@Immutable
data class AccountTransactionsListModel(
    val options: List<GFToggleAppBarOption?>? = null,
    val transactionList: List<GFTransactionListWithPaginationData?>? = null,
    val accountNumber : String? = null,
    val isCallCenterPopUp :Boolean = false,
    val noDataEver : Boolean = false,
    val from : String? = null,
    val endDate : String? = null,
    val showInterestToggle : Boolean? = null,
    val showSearchAndFilter : Boolean? = null
)
