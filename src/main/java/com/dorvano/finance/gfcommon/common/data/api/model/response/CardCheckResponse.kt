package com.dorvano.finance.gfcommon.common.data.api.model.response

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Card check response model that represents the card check response from the API.
 * This model contains an optional deeplink.
 */
@JsonClass(generateAdapter = true)
data class CardCheckResponse(
    @Json(name = "deeplink") val deeplink: Deeplink? = null
)
