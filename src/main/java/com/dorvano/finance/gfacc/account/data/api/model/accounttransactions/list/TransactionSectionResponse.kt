/*
 * Groups TransactionResponse items into one section of a Moshi-decoded transaction list.
 */
package com.dorvano.finance.gfacc.account.data.api.model.accounttransactions.list

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A payload without transactionList decodes with a null list, not an empty one.
 */
@JsonClass(generateAdapter = true)
data class TransactionSectionResponse(
    @Json(name = "nextPageAvailable")
    val nextPageAvailable: Boolean? = null,
	@Json(name = "sectionType")
	val sectionType: String? = null,
	@Json(name = "transactionList")
	val transactionList: List<TransactionResponse>? = null
)
