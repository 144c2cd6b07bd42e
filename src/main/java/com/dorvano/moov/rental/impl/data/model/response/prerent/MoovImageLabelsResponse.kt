/*
 * Gson envelope for the labels call: the payload sits under data, and an optional result defaults
 * to null.
 */
package com.dorvano.moov.rental.impl.data.model.response.prerent

import com.dorvano.moov.core.api.base.Result
import com.google.gson.annotations.SerializedName

data class MoovImageLabelsResponse(
    @SerializedName("data")
    val data: MoovImageLabelsResult?,
    @SerializedName("result")
    val result: Result? = null,
)
