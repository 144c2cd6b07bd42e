/*
 * Carries payment request parameters as plain strings, including amount, currency, language,
 * success and failure URLs, a random value and two hashes.
 */
package com.dorvano.finance.gfkyc.dob.data.api.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json

/**
 * Every property is nullable with a null default, so an instance can be built from any subset of
 * values; the JSON key "storetype" is all lowercase.
 */
@StabilityInferred(parameters = 1)
data class GetPaymentParametersResponse(
    @Json(name = "clientId") val clientId: String? = null,
    @Json(name = "storetype") val storetype: String? = null,
    @Json(name = "transactionType") val transactionType: String? = null,
    @Json(name = "currency") val currency: String? = null,
    @Json(name = "okUrl") val okUrl: String? = null,
    @Json(name = "failUrl") val failUrl: String? = null,
    @Json(name = "amount") val amount: String? = null,
    @Json(name = "lang") val lang: String? = null,
    @Json(name = "rnd") val rnd: String? = null,
    @Json(name = "hash") val hash: String? = null,
    @Json(name = "sessionHash") val sessionHash: String? = null,
    @Json(name = "refreshTime") val refreshTime: String? = null,
    @Json(name = "queryParam") val queryParam: String? = null,
)
