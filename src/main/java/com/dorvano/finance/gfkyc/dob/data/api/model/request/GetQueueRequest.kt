/*
 * Pairs an interaction id with a boolean flag as JSON; the flag defaults to false.
 */
package com.dorvano.finance.gfkyc.dob.data.api.model.request

import com.squareup.moshi.Json

data class GetQueueRequest constructor(
    @Json(name = "interactionId")
    val interactionId: String? = null,
    @Json(name = "passContinuousControl")
    val passContinuousControl: Boolean? = false,
)
