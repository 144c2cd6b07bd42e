/*
 * Describes one cash advance for display, giving its amounts both as GetirAmount values and as
 * preformatted strings, along with headers and free-text info lines.
 */
package com.dorvano.finance.gfcards.data.api.model.cashAdvance

import com.dorvano.finance.gfcommon.common.data.GetirAmount
import com.squareup.moshi.Json

data class CashAdvanceListItem(
    @Json(name = "id") val id: String?,
    @Json(name = "header") val header: String?,
    @Json(name = "cashAdvanceAmount") val cashAdvanceAmount: GetirAmount?,
    @Json(name = "monthlyInstallmentAmountHeader") val monthlyInstallmentAmountHeader: String?,
    @Json(name = "monthlyAmount") val monthlyAmount: GetirAmount?,
    @Json(name = "infoList") val infoList: List<String>?,
    @Json(name = "monthlyAmountStr") val monthlyAmountStr: String?,
    @Json(name = "cashAdvanceAmountStr") val cashAdvanceAmountStr: String?,
    @Json(name = "installmentMonthToPayStr") val installmentMonthToPayStr: String?
)
