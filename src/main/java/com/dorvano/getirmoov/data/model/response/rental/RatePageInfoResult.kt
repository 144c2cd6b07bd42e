/*
 * Holds one Gson-parsed server reply describing a rentable vehicle: its identity, location and
 * directions, price rules, popups, info panel and rent-start photo settings. Each property is
 * filled from the JSON key named in its SerializedName annotation, and nested objects are parsed
 * into their own response types in the same pass.
 */
package com.dorvano.getirmoov.data.model.response.rental

import com.dorvano.moov.core.data.model.response.MoovAlertResponse
import com.dorvano.moov.core.data.model.response.MoovLocationResponse
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves that property null and callers
 * must check each one. Property names match their JSON keys except preRentTimerResponse, which
 * reads the key rentContinueStickyAlert, so renaming the property is safe but changing the
 * annotation string is not.
 */
data class RatePageInfoResult(
        @SerializedName("id")
        val id: String?,
        @SerializedName("vehicleImage")
        val vehicleImage: String?,
        @SerializedName("brandAndVehicleModel")
        val brandAndVehicleModel: String?,
        @SerializedName("plate")
        val plate: String?,
        @SerializedName("fuelType")
        val fuelType: String?,
        @SerializedName("isFeatured")
        val isFeatured: Boolean?,
        @SerializedName("locationDirections")
        val locationDirections: String?,
        @SerializedName("location")
        val location: MoovLocationResponse?,
        @SerializedName("statementBefore")
        val statementBefore: String?,
        @SerializedName("statementAfter")
        val statementAfter: String?,
        @SerializedName("walkEndTime")
        val walkEndTime: String?,
        @SerializedName("localTime")
        val localTime: String?,
        @SerializedName("locationImageList")
        val locationImageList: List<String>?,
        @SerializedName("popup")
        val popup: MoovAlertResponse?,
        @SerializedName("priceRules")
        val priceRules: List<MoovPriceRuleResponse>?,
        @SerializedName("rentStartPhotoRequired")
        val rentStartPhotoRequired: Boolean?,
        @SerializedName("rentStartPhotoFourAngleIsOptional")
        val rentStartPhotoFourAngleIsOptional: Boolean?,
        @SerializedName("rentStartPhotoFourAngleButtonTimeout")
        val rentStartPhotoFourAngleButtonTimeout: Int?,
        @SerializedName("firstTripStarted")
        val firstTripStarted: Boolean?,
        @SerializedName("rentId")
        val rentId: String?,
        @SerializedName("rentContinueStickyAlert")
        val preRentTimerResponse: MoovPreRentTimerResponse?,
        @SerializedName("rentCancelInfoPopup")
        val rentCancelInfoPopup: MoovAlertResponse?,
        @SerializedName("infoPanel")
        val infoPanel: MoovInfoPanelResponse?

)
