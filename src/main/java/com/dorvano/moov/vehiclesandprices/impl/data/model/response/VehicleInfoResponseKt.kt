/*
 * Converts VehicleInfoResponse to its UI model. A null response throws
 * FeatureErrors.NoVehicleInfo, and a null title or description becomes an empty string.
 */
@file:JvmName("VehicleInfoResponseKt")

package com.dorvano.moov.vehiclesandprices.impl.data.model.response

import com.dorvano.moov.vehiclesandprices.impl.domain.model.FeatureErrors
import com.dorvano.moov.vehiclesandprices.impl.domain.model.VehicleInfoDetailForPricesUIModel

internal fun VehicleInfoResponse?.toVehicleInfoDetailForPricesUIModel(): VehicleInfoDetailForPricesUIModel {
    if (this == null) throw FeatureErrors.NoVehicleInfo()
    return VehicleInfoDetailForPricesUIModel(
        description = description.orEmpty(),
        title = title.orEmpty()
    )
}
