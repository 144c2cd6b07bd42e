/*
 * Moshi-mapped response carrying a request id and a list of InstallmentPeriodItem groups.
 */
package com.dorvano.finance.gfcards.data.api.model.cashAdvance

import com.squareup.moshi.Json

data class CashAdvanceSeeAllPaymentInfoResponse(
    @Json(name = "requestId") val requestId: String?,
    @Json(name = "installmentPeriods") val installmentPeriods: List<InstallmentPeriodItem>?
)
