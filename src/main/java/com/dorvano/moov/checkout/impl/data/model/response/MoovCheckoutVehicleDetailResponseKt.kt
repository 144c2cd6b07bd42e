/*
 * Maps the parsed vehicle response to the domain vehicle detail, returning null for a null
 * response. Every text field except id falls back to an empty string, while id stays nullable.
 */
package com.dorvano.moov.checkout.impl.data.model.response

import com.dorvano.moov.checkout.shared.domain.model.MoovCheckoutVehicleDetail

internal fun MoovCheckoutVehicleDetailResponse?.toVehicleDetail(): MoovCheckoutVehicleDetail? {
    if (this == null) return null
    return MoovCheckoutVehicleDetail(
        id = id,
        imageLink = vehicleImage.orEmpty(),
        vehicleTitle = brandAndVehicleModel.orEmpty(),
        vehicleModel = model.orEmpty(),
        vehiclePlate = plate.orEmpty(),
        estimatedTime = walkTime.orEmpty(),
        vehicleTransmission = gearType.orEmpty(),
        vehicleFuel = fuelRange.orEmpty()
    )
}
