/*
 * Describes one vehicle for price display: image, brand and model names, gear and fuel type,
 * minute and daily prices with their descriptions, an optional daily-price alert, optional dynamic
 * prices, packages and info rows. @Parcelize generates the Parcelable code from the primary
 * constructor, so every property here, nested lists included, is written to and restored from a
 * parcel, and their element types must be parcelable too. Fields stay private and are read through
 * renamed getters; only id is public directly.
 */
package com.dorvano.moov.vehiclesandprices.impl.domain.model

import android.os.Parcelable
import androidx.compose.runtime.Stable
import com.dorvano.moov.core.domain.model.MoovAlertUIModel
import kotlinx.parcelize.Parcelize

@Stable
@Parcelize
data class VehicleForPricesUIModel(
    private val stableId: String,
    val id: String,
    private val vehicleImage: String,
    private val brandAndVehicleModel: String,
    private val vehicleModelDetail:String,
    private val gearType: String,
    private val fuelType: String,
    private val minutePrice: String,
    private val minutePriceDescription: String,
    private val dailyPrice: String,
    private val dailyPriceDescription: String,
    private val dailyPriceMessage: MoovAlertUIModel?,
    private val packages: List<PackageUIModel>,
    private val vehicleInfo: List<VehicleInfoDetailForPricesUIModel>,
    private val dynamicPricesUIModel: DynamicPricesUIModel?,
    private val minuteStrikethroughPrice: String
) : Parcelable {
    val minuteStrikethroughValue: String get() = minuteStrikethroughPrice
    
    val packageList: List<PackageUIModel> get() = packages

    val stableIdValue: String get() = stableId
    
    val vehicleImageUrl: String get() = vehicleImage
    
    val vehicleInfoList: List<VehicleInfoDetailForPricesUIModel> get() = vehicleInfo
    
    val vehicleModelInfo: String get() = vehicleModelDetail
    
    val brandAndVehicleModelName: String get() = brandAndVehicleModel
    
    val dailyPriceText: String get() = dailyPrice
    
    val dailyPriceDetail: String get() = dailyPriceDescription
    
    val dailyPriceAlert: MoovAlertUIModel? get() = dailyPriceMessage

    val dynamicPrices: DynamicPricesUIModel? get() = dynamicPricesUIModel

    val fuelTypeValue: String get() = fuelType

    val gearTypeValue: String get() = gearType

    val minutePriceValue: String get() = minutePrice

    val minutePriceDetail: String get() = minutePriceDescription
}
