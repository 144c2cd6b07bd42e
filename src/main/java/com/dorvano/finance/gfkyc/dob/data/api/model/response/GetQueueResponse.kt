/*
 * Carries queue status text: title, message, code, queue and estimated wait time, all nullable
 * strings.
 */
package com.dorvano.finance.gfkyc.dob.data.api.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json

/**
 * estimationVisible defaults to false when not given, but its type still allows null.
 */
@StabilityInferred(parameters = 1)
data class GetQueueResponse(
    @Json(name = "title") val title: String? = null,
    @Json(name = "message") val message: String? = null,
    @Json(name = "code") val code: String? = null,
    @Json(name = "queue") val queue: String? = null,
    @Json(name = "estimatedWaitTime") val estimatedWaitTime: String? = null,
    @Json(name = "estimationVisible") val estimationVisible: Boolean? = false,
)
