/*
 * Moshi request body with four nullable string fields, named exactly as their JSON keys.
 */
package com.dorvano.finance.gfcards.data.api.model.cardDebtAutoPayment

import com.squareup.moshi.Json

/**
 * requestId and selectedAutoPaymentType share their JSON keys with GetAutoPaymentResponse.
 */
data class SaveAutoPaymentRequest(
        @Json(name = "requestId") val requestId: String?,
        @Json(name = "selectedAutoPaymentType") val selectedAutoPaymentType: String?,
        @Json(name = "selectedAccountNumber") val selectedAccountNumber: String?,
        @Json(name = "autoPaymentActionType") val autoPaymentActionType: String?
)
