/*
 * Gson envelope holding the profile status payload under "data" and an optional "result" block
 * that defaults to null.
 */
package com.dorvano.moov.profile.impl.data.model.response

import com.dorvano.moov.core.api.base.Result
import com.google.gson.annotations.SerializedName

data class MoovProfileStatusResponse(
    @SerializedName("data")
    val data: MoovProfileStatusResult?,
    @SerializedName("result")
    val result: Result? = null
)
