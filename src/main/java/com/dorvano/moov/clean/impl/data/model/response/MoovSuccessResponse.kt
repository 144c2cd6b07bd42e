/*
 * Envelope that holds the feedback payload under data, plus an optional result that defaults to
 * null.
 */
package com.dorvano.moov.clean.impl.data.model.response

import com.dorvano.moov.core.api.base.Result
import com.google.gson.annotations.SerializedName

data class MoovSuccessResponse(
    @SerializedName("data")
    val data: MoovSuccessFeedbackResult?,

    @SerializedName("result")
    val result: Result? = null
)
