/*
 * Describes one entry of an account transaction list as Moshi decodes it from JSON, nesting a
 * RedoButtonResponse and the shared Balance type for the amount. Every field is nullable and
 * defaults to null, so consumers must handle absent values.
 */
package com.dorvano.finance.gfacc.account.data.api.model.accounttransactions.list

import com.dorvano.finance.gfacc.account.data.api.model.common.Balance
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransactionResponse(
    @Json(name = "date")
    val date: String? = null,
    @Json(name = "secondRow")
    val secondRow: String? = null,
    @Json(name = "isRedoAvailable")
    val isRedoAvailable: Boolean? = null,
    @Json(name = "operationRefNo")
    val operationRefNo: String? = null,
    @Json(name = "processTime")
    val processTime: String? = null,
    @Json(name = "redoButton")
    val redoButton: RedoButtonResponse? = null,
    @Json(name = "transactionAmount")
    val transactionAmount: Balance? = null,
    @Json(name = "firstRow")
    val firstRow: String? = null,
    @Json(name = "transactionId")
    val transactionId: String? = null,
    @Json(name = "transactionType")
    val transactionType: String? = null,
    @Json(name = "isDetailAvailable")
    val isDetailAvailable: Boolean? = null,
    @Json(name = "searchableText")
    val searchableText: String? = null,
    @Json(name = "isInterestTransaction")
    val isInterestTransaction: Boolean? = null
)
