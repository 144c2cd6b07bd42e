/*
 * Holds auto-payment data, namely information rows, type choices, accounts and button actions,
 * with every field nullable and no defaults.
 */
package com.dorvano.finance.gfcards.domain.model.cardDebtAutoPayment

import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfcards.data.api.model.KeyValueInfo
import com.dorvano.finance.gfcards.domain.model.account.AccountModel
import com.dorvano.finance.gfcards.ui.components.informationRow.InformationRowViewData

data class GetAutoPaymentModel(
    val requestId: String?,
    val infos: List<InformationRowViewData>?,
    val autoPaymentHeader: String?,
    val autoPaymentTypeList: List<KeyValueInfo>?,
    val selectedAutoPaymentType: String?,
    val accountList: List<AccountModel>?,
    val buttons: List<MessageBoxAction>?
)
