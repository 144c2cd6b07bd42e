/*
 * Response of the filtered transaction query, read by a Moshi adapter generated at compile time;
 * its entries reuse TransactionResponse from the plain list model.
 */
package com.dorvano.finance.gfacc.account.data.api.model.accounttransactions.filter.list

import com.dorvano.finance.gfacc.account.data.api.model.accounttransactions.list.TransactionResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A missing JSON key leaves its property null, so readers must handle null in every field,
 * nextPageAvailable included.
 */
@JsonClass(generateAdapter = true)
data class AccountTransactionFilterListResponse(
    @Json(name = "successScreen") val successScreen: String? = null,
    @Json(name = "transactionDetail") val transactionDetail: String? = null,
    @Json(name = "transactionList") val transactionList: List<TransactionResponse>? = null,
    @Json(name = "from") val from: String? = null,
    @Json(name = "nextPageAvailable") val nextPageAvailable: Boolean? = null
)
