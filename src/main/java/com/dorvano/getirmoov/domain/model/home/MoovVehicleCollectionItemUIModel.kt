/*
 * Carries the string, flag and price values for one vehicle item in a home collection, as a data
 * class that kotlinx.serialization can encode and decode.
 */
package com.dorvano.getirmoov.domain.model.home

import com.dorvano.commonlibrary.domain.model.UIModel
import kotlinx.serialization.Serializable

/**
 * priceRuleTitle is the only var, so it can change after construction; both VehiclePriceUIModel
 * fields default to null and may be omitted when constructing or decoding.
 */
@Serializable
data class MoovVehicleCollectionItemUIModel(
    val id: String,
    val vehicleImage: String,
    val brandAndVehicleModel: String,
    val walkTime: String,
    val gearType: String,
    val fuelRange: String,
    val isFeatured: Boolean,
    val priceRuleId: Int?,
    val priceCheckValue: Float?,
    val priceRuleIconUrl: String?,
    var priceRuleTitle: String?,
    val priceTextWithMinuteInfo: String,
    val packageSuggestionDescription: String,
    val vehiclePriceInfoByMin: VehiclePriceUIModel? = null,
    val vehiclePriceInfoByPackage: VehiclePriceUIModel? = null,
    val itemViewType: Int,
    val packageId:Int,
    val cheapestSelection: MoovVehicleCheapestSelection,
    val strikethroughText: String,
    val strikethroughPrice: Float?
) : UIModel
