/*
 * Top-level init reply: an application number plus the nested data object, read by Moshi through
 * its generated adapter.
 */
package com.dorvano.finance.gfcards.data.api.model.creditcardapplication.init

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreditCardApplicationInitResponse(
    @Json(name = "applicationNo")
    val applicationNo: String?,
    @Json(name = "data")
    val data: CCApplicationData?
)
