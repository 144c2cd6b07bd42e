/*
 * Moshi model holding optional key, value and subValue strings, each defaulting to null.
 */
package com.dorvano.finance.gfacc.account.data.api.model.accountclosure.confirm

import com.squareup.moshi.Json

data class LabelResponse(
    @Json(name = "key")
    val key: String? = null,
    @Json(name = "subValue")
    val subValue: String? = null,
    @Json(name = "value")
    val value: String? = null,
)
