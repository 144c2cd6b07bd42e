/*
 * Emits a PhotoClicked event on the pre-rent info click flow, which is separate from the
 * vehicle-detail flow, with the tapped index and image URLs.
 */
package com.dorvano.getirmoov.feature.home

import com.dorvano.getirmoov.feature.home.event.MoovVehiclePreRentInfoClickActionEvent

/**
 * emitVehiclePreRentInfoPhotoClicked.
 * Rules:
 * - emit vehiclePreRentInfoClickActionFlow PhotoClicked(index, vehiclePhotoImageList)
 */
internal suspend fun MoovHomeViewModel.emitVehiclePreRentInfoPhotoClicked(
    index: Int,
    vehiclePhotoImageList: List<String>
) {
    // Unlike the vehicle-detail variant, index and list are non-null here, and the index is not
    // checked against the list size.
    vehiclePreRentInfoClickActionFlow.emit(
        MoovVehiclePreRentInfoClickActionEvent.PhotoClicked(
            index = index,
            imageUrlList = vehiclePhotoImageList
        )
    )
}
