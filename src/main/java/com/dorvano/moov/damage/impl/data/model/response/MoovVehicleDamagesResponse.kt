/*
 * Top-level damages response pairing the data payload with an optional result object, both
 * nullable.
 */
package com.dorvano.moov.damage.impl.data.model.response

import com.dorvano.moov.core.api.base.Result
import com.google.gson.annotations.SerializedName

data class MoovVehicleDamagesResponse(
    @SerializedName("data")
    val `data`: MoovVehicleDamagesResult?,
    @SerializedName("result")
    val result: Result? = null
)
