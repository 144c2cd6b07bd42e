/*
 * Holds the query for one page of an account's transaction list, serialized by Moshi with JSON
 * keys matching each property name.
 */
package com.dorvano.finance.gfacc.account.data.api.model.accounttransactions.list

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Omitted constructor arguments default to null, except the two flags: isFirstRequest defaults to
 * true and isFromSearch to false.
 */
@JsonClass(generateAdapter = true)
data class AccountTransactionsListRequest(
    @Json(name = "pageNumber")
    val pageNumber: Int? = null,
    @Json(name = "accountNumber")
    val accountNumber: String? = null,
    @Json(name = "transactionType")
    val transactionType: String? = null,
    @Json(name = "isFirstRequest")
    val isFirstRequest: Boolean = true,
    @Json(name = "isFromSearch")
    val isFromSearch: Boolean = false,
    @Json(name = "from")
    val from: String? = null,
    @Json(name = "endDate")
    val endDate: String? = null
)
