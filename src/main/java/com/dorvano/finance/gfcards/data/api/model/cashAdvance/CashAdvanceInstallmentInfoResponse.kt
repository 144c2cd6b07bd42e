/*
 * Response with a requestId and installment period options as key-value entries; the list, unlike
 * requestId, is declared non-nullable.
 */
package com.dorvano.finance.gfcards.data.api.model.cashAdvance

import com.dorvano.finance.gfcards.data.api.model.KeyValueInfo
import com.squareup.moshi.Json

data class CashAdvanceInstallmentInfoResponse(
    @Json(name = "requestId") val requestId: String?,
    @Json(name = "installmentPeriodList") val installmentPeriodList: List<KeyValueInfo>
)
