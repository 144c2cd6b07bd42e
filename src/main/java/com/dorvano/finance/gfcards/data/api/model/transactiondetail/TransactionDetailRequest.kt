/*
 * Carries the fields sent to request one transaction's detail, which Moshi serialises under the
 * annotated JSON names.
 */
package com.dorvano.finance.gfcards.data.api.model.transactiondetail

import com.squareup.moshi.Json

/**
 * isFromCommArea is typed String, so Moshi writes it as JSON text rather than as a boolean.
 */
data class TransactionDetailRequest(
    @Json(name = "id") val id: String?,
    @Json(name = "shadowCardNumber") val shadowCardNumber: String?,
    @Json(name = "cardType") val cardType: String?,
    @Json(name = "transactionDescription") val transactionDescription: String?,
    @Json(name = "currentInstallmentCount") val currentInstallmentCount: Int?,
    @Json(name = "isFromCommArea") val isFromCommArea: String?
)
