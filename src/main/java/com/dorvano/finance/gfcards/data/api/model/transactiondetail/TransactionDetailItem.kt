/*
 * Holds one labelled row of transaction detail, decoded by Moshi from JSON.
 */
package com.dorvano.finance.gfcards.data.api.model.transactiondetail

import com.dorvano.finance.gfcommon.common.data.GetirAmount
import com.squareup.moshi.Json

/**
 * All fields are nullable, so missing JSON keys become null.
 */
data class TransactionDetailItem(
    @Json(name = "key") val key: String?,
    @Json(name = "value") val value: String?,
    @Json(name = "subValue") val subValue: GetirAmount?,
    @Json(name = "additionalValue") val additionalValue: Boolean?,
)
