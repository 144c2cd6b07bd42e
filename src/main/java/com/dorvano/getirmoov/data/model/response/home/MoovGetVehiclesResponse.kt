/*
 * Wraps a vehicle-list reply, with its payload under "data" and an optional "result" status that
 * defaults to null.
 */
package com.dorvano.getirmoov.data.model.response.home

import com.dorvano.moov.core.api.base.Result
import com.google.gson.annotations.SerializedName

data class MoovGetVehiclesResponse(
    @SerializedName("data")
    val data: MoovGetVehiclesResponseResult?,
    @SerializedName("result")
    val result: Result? = null
)
