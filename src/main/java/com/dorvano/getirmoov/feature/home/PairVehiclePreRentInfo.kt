/*
 * Combines pre-rent info and vehicles into a Pair with preRentInfo first, the order
 * applyVehiclePreRentInfo destructures.
 */
package com.dorvano.getirmoov.feature.home

import com.dorvano.getirmoov.domain.model.home.MoovGetVehiclesUIModel
import com.dorvano.getirmoov.domain.model.home.MoovVehiclePreRentUIModel

internal fun pairVehiclePreRentInfo(
    preRentInfo: MoovVehiclePreRentUIModel,
    vehicles: MoovGetVehiclesUIModel
): Pair<MoovVehiclePreRentUIModel, MoovGetVehiclesUIModel> {
    return preRentInfo to vehicles
}
