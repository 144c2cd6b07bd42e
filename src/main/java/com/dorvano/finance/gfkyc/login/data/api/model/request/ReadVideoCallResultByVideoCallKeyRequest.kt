/*
 * Moshi request body holding a video call key and flow type, both nullable with null defaults.
 */
package com.dorvano.finance.gfkyc.login.data.api.model.request

import com.squareup.moshi.Json

data class ReadVideoCallResultByVideoCallKeyRequest(
    @Json(name = "videoCallKey") val videoCallKey: String? = null,
    @Json(name = "flowType") val flowType: String? = null,
)
