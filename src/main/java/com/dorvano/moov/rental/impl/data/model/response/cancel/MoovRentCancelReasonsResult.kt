/*
 * Gson model for the cancel-reasons payload, holding the Default reasons list, one custom reason
 * and the image info, each nullable.
 */
package com.dorvano.moov.rental.impl.data.model.response.cancel

import com.google.gson.annotations.SerializedName

data class MoovRentCancelReasonsResult(
    @SerializedName("reasons")
    val reasons: List<MoovRentCancelReasonItemResponse>?,
    @SerializedName("custom")
    val custom: MoovRentCancelReasonItemResponse?,
    @SerializedName("rentCancelImageInfo")
    val rentCancelImageInfo: MoovRentCancelImageInfoResponse?,
)
