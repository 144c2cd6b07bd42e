/*
 * Holds a decoded video call result lookup, with Moshi binding each property to its JSON key.
 */
package com.dorvano.finance.gfkyc.login.data.api.model.response

import com.dorvano.finance.gfkyc.base.agent.main.model.VideoCallResultType
import com.squareup.moshi.Json

/**
 * Every property but the token has a default, and the result's default is RETRY.
 */
data class ReadVideoCallResultByVideoCallKeyResponse(
    @Json(name = "videoCallResult") val videoCallResult: VideoCallResultType? = VideoCallResultType.RETRY,
    @Json(name = "error") val error: String? = null,
    @Json(name = "faulted") val faulted: Boolean = false,
    @Json(name = "getirToken") val getirToken: String?
)
