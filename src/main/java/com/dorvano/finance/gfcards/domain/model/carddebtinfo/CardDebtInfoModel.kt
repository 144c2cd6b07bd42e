/*
 * Bundles accounts, information rows, debt payment entries, a request id and a message.
 */
package com.dorvano.finance.gfcards.domain.model.carddebtinfo

import com.dorvano.finance.gfcards.domain.model.account.AccountModel
import com.dorvano.finance.gfcards.ui.components.informationRow.InformationRowViewData

/**
 * There are no defaults, so callers must pass all five fields, even when null.
 */
data class CardDebtInfoModel(
    val requestId: String?,
    val accountList: List<AccountModel>?,
    val cardInfoList: List<InformationRowViewData>?,
    val debtPaymentInfoList: List<DebtPaymentInfoModel>?,
    val infoMessage: String?
)
