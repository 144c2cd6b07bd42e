/*
 * Moshi-mapped video call outcome: videoCallResult defaults to RETRY and faulted to false, while
 * getirToken has no default, so every constructor call must pass it.
 */
package com.dorvano.finance.gfkyc.dob.data.api.model.response

import com.dorvano.finance.gfkyc.base.agent.main.model.VideoCallResultType
import com.squareup.moshi.Json

data class VideoCallResultResponse(
    @Json(name = "videoCallResult") val videoCallResult: VideoCallResultType? = VideoCallResultType.RETRY,
    @Json(name = "faulted") val faulted: Boolean? = false,
    @Json(name = "getirToken") val getirToken: String?,
)
