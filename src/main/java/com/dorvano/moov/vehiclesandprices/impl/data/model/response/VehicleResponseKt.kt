/*
 * Maps a nullable vehicle response to its prices UI model, returning null for a null response and
 * otherwise turning each missing string into an empty one and each missing list into an empty
 * list. Packages, vehicle info, the daily price alert and dynamic pricing are converted by their
 * own mappers.
 */
package com.dorvano.moov.vehiclesandprices.impl.data.model.response

import com.dorvano.moov.core.data.model.response.toAlertUIModel
import com.dorvano.moov.vehiclesandprices.impl.domain.model.FeatureErrors
import com.dorvano.moov.vehiclesandprices.impl.domain.model.VehicleForPricesUIModel
import java.util.UUID

@Throws(FeatureErrors.NoPackage::class, FeatureErrors.NoVehicleInfo::class)
internal fun VehicleResponse?.toVehicleForPricesUIModel(): VehicleForPricesUIModel? {
    // A null receiver makes the whole call return null; inside run, the response fields are read
    // unqualified.
    return this?.run {
        VehicleForPricesUIModel(
            stableId = UUID.randomUUID().toString(),
            id = id.orEmpty(),
            vehicleImage = vehicleImage.orEmpty(),
            brandAndVehicleModel = brandAndVehicleModel.orEmpty(),
            vehicleModelDetail = vehicleModelDetail.orEmpty(),
            gearType = gearType.orEmpty(),
            fuelType = fuelType.orEmpty(),
            minutePrice = minutePrice.orEmpty(),
            minutePriceDescription = minutePriceDescription.orEmpty(),
            dailyPrice = dailyPrice.orEmpty(),
            dailyPriceDescription = dailyPriceDescription.orEmpty(),
            dailyPriceMessage = dailyPriceMessage?.toAlertUIModel(),
            packages = this.packages?.map { it.toPackageUIModel() } ?: emptyList(),
            vehicleInfo = vehicleInfo?.map { it.toVehicleInfoDetailForPricesUIModel() }
                ?: emptyList(),
            dynamicPricesUIModel = dynamicPricing.toDynamicPricesUIModel(),
            minuteStrikethroughPrice = minuteStrikethroughPrice.orEmpty()
        )
    }
}
