/*
 * Holds a queue status reply read from JSON by Moshi, with each property bound to its annotated
 * key.
 */
package com.dorvano.finance.gfkyc.login.data.api.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json

/**
 * Only isEstimationVisible defaults to false, so a missing key gives false while an explicit JSON
 * null gives null.
 */
@StabilityInferred(parameters = 1)
data class GetQueueResponse(
    @Json(name = "title")
    val title: String? = null,

    @Json(name = "message")
    val message: String? = null,

    @Json(name = "code")
    val code: String? = null,

    @Json(name = "queue")
    val queue: String? = null,

    @Json(name = "estimatedWaitTime")
    val estimatedWaitTime: String? = null,

    @Json(name = "estimationVisible")
    val isEstimationVisible: Boolean? = false,
)
