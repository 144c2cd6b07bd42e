/*
 * Holds one transaction section decoded by Moshi: a title and subtitle, a section kind and its
 * items, all nullable.
 */
package com.dorvano.finance.gfcards.data.api.model

import com.squareup.moshi.Json

/**
 * The section kind is kept as a raw string, not the enum.
 */
data class TransactionSection(@Json(name = "title") val title: String?,
                              @Json(name = "subTitle") val subTitle: String?,
                              @Json(name = "transactionSectionType") val transactionSectionType: String?,
                              @Json(name = "transactionItems") val transactionItems: List<TransactionItemResponse>?)
