/*
 * Holds the data for one cash advance list entry, with both amounts as display data.
 */
package com.dorvano.finance.gfcards.domain.model.cashAdvance

import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData

/**
 * Every field may be null, and the three trailing string fields default to null, so callers can
 * leave them out.
 */
data class CashAdvanceListItemModel(
    val id: String?,
    val header: String?,
    val cashAdvanceAmount: GFAmountViewData?,
    val monthlyInstallmentAmountHeader: String?,
    val monthlyAmount: GFAmountViewData?,
    val infoList: List<String>?,
    val monthlyAmountStr: String? = null,
    val cashAdvanceAmountStr: String? = null,
    val installmentMonthToPayStr: String? = null
)
