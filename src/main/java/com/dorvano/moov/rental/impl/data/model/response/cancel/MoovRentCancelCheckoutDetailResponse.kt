/*
 * Gson model for cancel checkout details, holding a list of summary rows and a vehicle object,
 * both nullable.
 */
package com.dorvano.moov.rental.impl.data.model.response.cancel

import com.google.gson.annotations.SerializedName

data class MoovRentCancelCheckoutDetailResponse(
    @SerializedName("paymentSummary") val paymentSummary: List<MoovRentCancelCheckoutSummaryResponse>?,
    @SerializedName("vehicle") val vehicle: MoovRentCancelVehicleResponse?
)
