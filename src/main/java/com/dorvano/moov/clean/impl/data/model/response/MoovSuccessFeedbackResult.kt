/*
 * Feedback payload; success is null when the JSON omits it.
 */
package com.dorvano.moov.clean.impl.data.model.response

import com.google.gson.annotations.SerializedName

data class MoovSuccessFeedbackResult(
    @SerializedName("success")
    val success: Boolean?
)
