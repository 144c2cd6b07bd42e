/*
 * Gson envelope for an unlock call: a nullable data payload, plus a result that defaults to null
 * when built in Kotlin.
 */
package com.dorvano.moov.rental.impl.data.model.response.opendoor

import com.dorvano.moov.core.api.base.Result
import com.google.gson.annotations.SerializedName

data class MoovUnlockVehicleResponse(
    @field:SerializedName("data")
    val data: MoovUnlockVehicleResult?,

    @field:SerializedName("result")
    val result: Result? = null
)
