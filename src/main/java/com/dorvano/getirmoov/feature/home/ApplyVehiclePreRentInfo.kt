/*
 * Unpacks a pair of pre-rent info and vehicles, then hands each part to the view model, pre-rent
 * info first and vehicles second.
 */
package com.dorvano.getirmoov.feature.home

import com.dorvano.getirmoov.domain.model.home.MoovGetVehiclesUIModel
import com.dorvano.getirmoov.domain.model.home.MoovVehiclePreRentUIModel

internal suspend fun MoovHomeViewModel.applyVehiclePreRentInfo(
    pair: Pair<MoovVehiclePreRentUIModel, MoovGetVehiclesUIModel>
) {
    val (preRentInfo, vehicles) = pair
    updatePreRentInfo(preRentInfo)
    updateVehicles(vehicles)
}
