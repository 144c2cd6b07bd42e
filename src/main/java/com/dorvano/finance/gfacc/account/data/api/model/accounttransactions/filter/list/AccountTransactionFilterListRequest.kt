/*
 * Request body for filtering an account's transactions, written to JSON by Moshi under each @Json
 * name.
 */
package com.dorvano.finance.gfacc.account.data.api.model.accounttransactions.filter.list

import com.squareup.moshi.Json

/**
 * Every field is nullable and defaults to null, so a caller sets only the criteria it needs; Moshi
 * leaves out null fields when writing unless it is set to serialize nulls.
 */
data class AccountTransactionFilterListRequest(
    @Json(name = "accountNumber") val accountNumber: String? = null,
    @Json(name = "beginDate") val beginDate: String? = null,
    @Json(name = "endDate") val endDate: String? = null,
    @Json(name = "minimumAmount") val minimumAmount: Double? = null,
    @Json(name = "maximumAmount") val maximumAmount: Double? = null,
    @Json(name = "searchText") val searchText: String? = null,
    @Json(name = "transactionCategoryItemList") val transactionCategoryItemList: List<TransactionCategoryItemRequest>? = null,
    @Json(name = "from") val from: String? = null
)
