/*
 * Collects nullable values: a request id, an account list with a header string, information rows
 * and an amount held as a Double.
 */
package com.dorvano.finance.gfcards.domain.model.cashAdvanceEarlyRelease

import com.dorvano.finance.gfcards.domain.model.account.AccountModel
import com.dorvano.finance.gfcards.ui.components.informationRow.InformationRowViewData

/**
 * Unlike the completion model this class is not Parcelable, so it cannot be put into a Bundle or
 * Intent extra as it stands.
 */
data class CashAdvanceEarlyReleaseInitModel(
    val requestId: String?,
    val accountListHeader: String?,
    val accountList: List<AccountModel>?,
    val details: List<InformationRowViewData>?,
    val earlyPaymentAmount: Double?,
)
