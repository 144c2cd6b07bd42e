/*
 * Gson-mapped response describing one vehicle as listed in a collection, with its image, model
 * label, price list, distance, gear and fuel details and price-rule data. The JSON keys are bound
 * explicitly, and several Kotlin names differ from their keys. All fields are nullable, so a
 * missing key leaves the property null.
 */
package com.dorvano.getirmoov.data.model.response.home

import com.dorvano.commonlibrary.data.response.ResponseModel
import com.google.gson.annotations.SerializedName

data class MoovVehicleForCollectionResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("vehicleImage")
    val vehicleImage: String?,
    @SerializedName("brandAndVehicleModel")
    val brandAndVehicleModel: String?,
    @SerializedName("prices")
    val price: List<VehiclePriceResponse>?,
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
    @SerializedName("priceRuleId")
    val priceRuleId: Int?,
    @SerializedName("price")
    val priceCheckValue: Float?,
    @SerializedName("priceRuleIconUrl")
    val priceRuleIconUrl: String?,
    @SerializedName("cheapestSelection")
    val cheapestSelection: String?,
    @SerializedName("strikethroughPrice")
    val strikethroughPrice: Float?,
) : ResponseModel
