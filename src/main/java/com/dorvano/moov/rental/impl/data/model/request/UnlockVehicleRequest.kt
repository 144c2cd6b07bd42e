/*
 * Gson-mapped request body holding latitude, longitude, a QR code and a state string, each of
 * which may be null.
 */
package com.dorvano.moov.rental.impl.data.model.request

import com.google.gson.annotations.SerializedName

data class UnlockVehicleRequest(
    @SerializedName("lat")
    val lat: Double?,

    @SerializedName("lon")
    val lon: Double?,

    @SerializedName("qrCode")
    val qrCode: String?,

    @SerializedName("state")
    val state: String?
)
