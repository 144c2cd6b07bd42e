/*
 * Describes the JSON body of a single-vehicle detail reply as a Gson-mapped data class that counts
 * as a ResponseModel. Each property binds to the key named in its @SerializedName annotation, so
 * the JSON wire names live only in those strings. Every property is nullable, so a key that is
 * absent or null in the JSON reaches callers as null rather than as a default value.
 */
package com.dorvano.getirmoov.data.model.response.home

import com.dorvano.commonlibrary.data.response.ResponseModel
import com.dorvano.getirmoov.data.model.response.rental.MoovPriceRuleResponse
import com.google.gson.annotations.SerializedName

/**
 * Several properties differ from their JSON keys, for example insuranceLabel→insuranceText,
 * packageDetails→packageDetailList and price→priceCheckValue. Renaming a property is therefore
 * safe, but editing an annotation string changes which key it reads.
 */
data class MoovGetVehicleDetailResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("vehicleImage")
    val vehicleImage: String?,
    @SerializedName("brandAndVehicleModel")
    val brandAndVehicleModel: String?,
    @SerializedName("model")
    val model: String?,
    @SerializedName("plate")
    val plate: String?,
    @SerializedName("priceText")
    val priceText: String?,
    @SerializedName("walkTime")
    val walkTime: String?,
    @SerializedName("gearType")
    val gearType: String?,
    @SerializedName("fuelRange")
    val fuelRange: String?,
    @SerializedName("geoDistance")
    val geoDistance: String?,
    @SerializedName("insuranceLabel")
    val insuranceText: String?,
    @SerializedName("isFeatured")
    val isFeatured: Boolean?,
    @SerializedName("packageDetails")
    val packageDetailList: List<MoovVehiclePackageDetailResponse>?,
    @SerializedName("locationImages")
    val locationImageList: List<String>?,
    @SerializedName("priceRule")
    val priceRule: MoovPriceRuleResponse?,
    @SerializedName("fuelType")
    val fuelType: String?,
    @SerializedName("price")
    val priceCheckValue: Float?,
    @SerializedName("usageTabInfo")
    val usageTabInfo: MoovUsageTabInfoResponse?,
    @SerializedName("headerButtonText")
    val headerButtonText: String?,
    @SerializedName("packageDetailsTitle")
    val packageDetailsTitle: String?,
    @SerializedName("locationInfo")
    val locationInfo: MoovVehicleDetailLocationInfoResponse?,
    @SerializedName("events")
    val events: MoovVehicleDetailsEventsResponse?,
    @SerializedName("strikethroughPriceText")
    val strikethroughPriceText : String?,
    @SerializedName("strikethroughPrice")
    val strikethroughPrice: Float?
) : ResponseModel
