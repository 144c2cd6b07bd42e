/*
 * One category criterion for transactionCategoryItemList, holding only a key and read or written
 * by a generated Moshi adapter.
 */
package com.dorvano.finance.gfacc.account.data.api.model.accounttransactions.filter.list

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransactionCategoryItemRequest(
    @Json(name = "key") val key: String? = null
)
