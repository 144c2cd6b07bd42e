/*
 * One entry within an installment period: date and label kept as raw strings, plus an amount.
 */
package com.dorvano.finance.gfcards.data.api.model.cashAdvance

import com.dorvano.finance.gfcommon.common.data.GetirAmount
import com.squareup.moshi.Json

data class InstallmentPeriodItemValue(
    @Json(name = "date") val date: String?,
    @Json(name = "label") val label: String?,
    @Json(name = "amount") val amount: GetirAmount?
)
