/*
 * Maps one transaction entry from JSON: display rows, dates, identifiers, an amount, flags for
 * redo, detail and interest, and an optional redo button. Every field defaults to null when the
 * class is built in Kotlin.
 */
package com.dorvano.finance.gfbnpl.data.api.model.detail

import com.dorvano.finance.gfbnpl.data.api.model.common.BalanceResponse
import com.squareup.moshi.Json

/**
 * isRedoAvailable and redoButton are separate fields, and nothing here ties one to the other. The
 * amount reuses BalanceResponse from the common models.
 */
data class TransactionResponse(
    @Json(name = "date") val date: String? = null,
    @Json(name = "secondRow") val secondRow: String? = null,
    @Json(name = "isRedoAvailable") val isRedoAvailable: Boolean? = null,
    @Json(name = "operationRefNo") val operationRefNo: String? = null,
    @Json(name = "processTime") val processTime: String? = null,
    @Json(name = "redoButton") val redoButton: RedoButtonResponse? = null,
    @Json(name = "transactionAmount") val transactionAmount: BalanceResponse? = null,
    @Json(name = "firstRow") val firstRow: String? = null,
    @Json(name = "transactionId") val transactionId: String? = null,
    @Json(name = "transactionType") val transactionType: String? = null,
    @Json(name = "isDetailAvailable") val isDetailAvailable: Boolean? = null,
    @Json(name = "searchableText") val searchableText: String? = null,
    @Json(name = "isInterestTransaction") val isInterestTransaction: Boolean? = null,
)
