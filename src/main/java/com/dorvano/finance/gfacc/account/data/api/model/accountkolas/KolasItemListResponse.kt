/*
 * One itemList entry read by Moshi: three nullable strings and a nullable Boolean, isDefined.
 */
package com.dorvano.finance.gfacc.account.data.api.model.accountkolas

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A missing isDefined stays null, which is not the same as false.
 */
@JsonClass(generateAdapter = true)
data class KolasItemListResponse(
        @Json(name= "key")
        val key: String? = null,
        @Json(name= "value")
        val value: String? = null,
        @Json(name= "isDefined")
        val isDefined: Boolean? = null,
        @Json(name= "subValue")
        val subValue: String? = null
)
