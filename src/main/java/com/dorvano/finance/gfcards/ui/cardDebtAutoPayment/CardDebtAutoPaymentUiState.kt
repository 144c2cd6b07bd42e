/*
 * Immutable snapshot of the auto payment screen: the loaded model, the current and default
 * accounts, and the chosen payment type, all null until set.
 */
package com.dorvano.finance.gfcards.ui.cardDebtAutoPayment

import com.dorvano.finance.gfcards.data.api.model.KeyValueInfo
import com.dorvano.finance.gfcards.domain.model.account.AccountModel
import com.dorvano.finance.gfcards.domain.model.cardDebtAutoPayment.GetAutoPaymentModel

data class CardDebtAutoPaymentUiState(
    val getAutoPaymentModel: GetAutoPaymentModel? = null,
    val selectedAccount: AccountModel? = null,
    val defaultAccount: AccountModel? = null,
    val selectedAutoPaymentType: KeyValueInfo? = null,
)
