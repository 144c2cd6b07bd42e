/*
 * Envelope for the call that sends a vehicle's last direction.
 */
package com.dorvano.getirmoov.data.model.response.rental

import com.dorvano.moov.core.api.base.Result
import com.google.gson.annotations.SerializedName

/**
 * A null data makes toUiModel throw; result defaults to null when it is not passed.
 */
data class MoovSendVehicleLastDirectionResponse(
    @SerializedName("data")
    val data: MoovSendVehicleLastDirectionResult?,
    @SerializedName("result")
    val result: Result? = null
)
