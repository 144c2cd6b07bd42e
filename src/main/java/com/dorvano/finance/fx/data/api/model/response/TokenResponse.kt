/*
 * Holds stream connection details read from JSON by Moshi, all nullable and null by default.
 */
package com.dorvano.finance.fx.data.api.model.response

import com.squareup.moshi.Json

/**
 * The channel list is a map keyed by string, and the timeout is in milliseconds.
 */
data class TokenResponse(
    @Json(name = "streamToken") val token: String? = null,
    @Json(name = "endpointUri") val endpoint: String? = null,
    @Json(name = "priceChannel") val channel: String? = null,
    @Json(name = "priceChannelList") val channelList: Map<String, ChannelResponse>? = null,
    @Json(name = "messageTimeoutInMillis") val timeout: Long? = null
)
