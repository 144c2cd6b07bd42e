/*
 * Top-level Gson envelope for the live support info reply, with the payload under "data" and
 * status under "result".
 */
package com.dorvano.moov.livesupport.impl.data.model.response

import com.dorvano.moov.core.api.base.Result
import com.google.gson.annotations.SerializedName

/**
 * When the object is built in Kotlin, result defaults to null.
 */
data class MoovLiveSupportInfoResponse(
    @SerializedName("data")
    val data: MoovLiveSupportInfoResult?,
    @SerializedName("result")
    val result: Result? = null
)
