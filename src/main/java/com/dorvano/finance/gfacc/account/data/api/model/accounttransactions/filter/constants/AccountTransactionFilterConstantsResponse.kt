/*
 * Decodes with Moshi the limits and lookup lists for filtering account transactions. These include
 * day-interval choices, a maximum interval in days, amount bounds, an earliest begin date,
 * category key-value pairs and currency-symbol placement. Every field defaults to null, so a key
 * missing from the JSON decodes as null.
 */
package com.dorvano.finance.gfacc.account.data.api.model.accounttransactions.filter.constants

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The amount bounds are Ints, so a fractional amount in the JSON fails to decode; minimumBeginDate
 * stays an unparsed String.
 */
@StabilityInferred(parameters = 0)
@JsonClass(generateAdapter = true)
data class AccountTransactionFilterConstantsResponse(
    @Json(name = "dayIntervalList") val dayIntervalList: List<DayIntervalResponse>? = null,
    @Json(name = "maxIntervalDay") val maxIntervalDay: Int? = null,
    @Json(name = "maximumAmount") val maximumAmount: Int? = null,
    @Json(name = "minimumAmount") val minimumAmount: Int? = null,
    @Json(name = "minimumBeginDate") val minimumBeginDate: String? = null,
    @Json(name = "successScreen") val successScreen: String? = null,
    @Json(name = "transactionCategoryList") val transactionCategoryList: List<KeyValuePair>? = null,
    @Json(name = "transactionDetail") val transactionDetail: String? = null,
    @Json(name = "currencyCodeSymbol") val currencyCodeSymbol: String? = null,
    @Json(name = "isCurrencySymbolInRight") val isCurrencySymbolInRight: Boolean? = null
)
