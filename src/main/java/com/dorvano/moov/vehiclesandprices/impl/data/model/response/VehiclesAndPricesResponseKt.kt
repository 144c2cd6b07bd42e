/*
 * Converts the vehicles-and-prices response into its UI model, throwing
 * FeatureErrors.NoVehiclesAndPrices when the response is null.
 */
package com.dorvano.moov.vehiclesandprices.impl.data.model.response

import com.dorvano.moov.vehiclesandprices.impl.domain.model.FeatureErrors
import com.dorvano.moov.vehiclesandprices.impl.domain.model.VehicleAndPricesUIModel

internal fun VehiclesAndPricesResponse?.toVehicleAndPricesUIModel(): VehicleAndPricesUIModel {
    val data = this ?: throw FeatureErrors.NoVehiclesAndPrices()
    // Vehicles that map to null are dropped, and a missing data block gives an empty list and a
    // limit of 0.
    return VehicleAndPricesUIModel(
        vehicleList = data.data?.vehicleList?.mapNotNull { it.toVehicleForPricesUIModel() }
            ?: emptyList(),
        limit = data.data?.limit ?: 0
    )
}
