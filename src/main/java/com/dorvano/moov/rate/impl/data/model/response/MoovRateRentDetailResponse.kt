/*
 * Holds the rent detail payload that Gson fills from JSON by the SerializedName keys; every field
 * is nullable, so a missing key leaves null, and toUiModel later turns those nulls into defaults.
 */
package com.dorvano.moov.rate.impl.data.model.response

import com.dorvano.moov.core.data.model.response.MoovVoucherDetailResponse
import com.google.gson.annotations.SerializedName

/**
 * Each property name matches its JSON key, so renaming a property keeps working only while its
 * annotation stays.
 */
data class MoovRateRentDetailResponse(
    @SerializedName("date")
    val date: String?,
    @SerializedName("brandAndVehicleModel")
    val brandAndVehicleModel: String?,
    @SerializedName("plate")
    val plate: String?,
    @SerializedName("vehicleModelDetail")
    val vehicleModelDetail: String?,
    @SerializedName("vehicleImage")
    val vehicleImage: String?,
    @SerializedName("price")
    val price: String?,
    @SerializedName("rentId")
    val rentId: String?,
    @SerializedName("totalDistance")
    val totalDistance: Int?,
    @SerializedName("totalRentTime")
    val totalRentTime: String?,
    @SerializedName("vehicleId")
    val vehicleId: String?,
    @SerializedName("minimumRentPriceInfoText")
    val minimumRentPriceInfoText: String?,
    @SerializedName("voucherDetail")
    val voucherDetail: MoovVoucherDetailResponse?
)
