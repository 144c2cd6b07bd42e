/*
 * Models the optional button of a product info item: a deeplink target and its border, background
 * and text colours.
 */
package com.dorvano.finance.gfacc.account.data.api.model.accountdetail

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Nullable fields without defaults decode to null when their keys are absent.
 */
@JsonClass(generateAdapter = true)
data class ProductInfoItemButtonResponse(
    @Json(name = "deeplink") val deeplink: Deeplink?,
    @Json(name = "borderColor") val borderColor: String?,
    @Json(name = "backgroundColor") val backgroundColor: String?,
    @Json(name = "textColor") val textColor: String?
)
