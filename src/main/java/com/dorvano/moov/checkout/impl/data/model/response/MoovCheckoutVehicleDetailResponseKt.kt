/*
 * Maps a nullable vehicle-detail response to the domain vehicle detail, or to null when the
 * response is null.
 */
package com.dorvano.moov.checkout.impl.data.model.response

import com.dorvano.moov.checkout.shared.domain.model.MoovCheckoutVehicleDetail

internal fun MoovCheckoutVehicleDetailResponse?.toVehicleDetail(): MoovCheckoutVehicleDetail? {
    if (this == null) return null
    // id is passed through as it is, while each text field falls back to an empty string.
    return MoovCheckoutVehicleDetail(
        id = id,
        vehicleImage = vehicleImage.orEmpty(),
        brandAndVehicleModel = brandAndVehicleModel.orEmpty(),
        model = model.orEmpty(),
        plate = plate.orEmpty(),
        walkTime = walkTime.orEmpty(),
        gearType = gearType.orEmpty(),
        fuelRange = fuelRange.orEmpty()
    )
}
