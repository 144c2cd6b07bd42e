/*
 * Carries one transaction's detail view: title, balance amount, key/value rows, reference number
 * and quick action buttons, all defaulting to null.
 */
package com.dorvano.finance.gfacc.account.domain.model.accounttransactions

import androidx.compose.runtime.Immutable
import com.dorvano.finance.gfacc.account.data.api.model.common.Balance
import com.dorvano.finance.gfcomponents.components.account.successpage.QuickActionButton

/**
 * Both lists, and each entry in them, may be null.
 */
@Immutable
data class AccountTransactionDetailModel(
    val title: String? = null,
    val amount: Balance? = null,
    val transactionDetailList: List<TransactionDetailListModel?>? = null,
    val operationRefNo: String? = null,
    val buttonList: List<QuickActionButton?>? = null
)
