/*
 * Cancellation summary read by Gson; duration and total amount stay nullable strings and are not
 * parsed as numbers.
 */
package com.dorvano.moov.rental.impl.data.model.response.cancel

import com.google.gson.annotations.SerializedName

data class MoovRentCancelVehicleSummaryResponse(

    @field:SerializedName("duration")
    val duration: String?,

    @field:SerializedName("totalAmount")
    val totalAmount: String?

) {

}
