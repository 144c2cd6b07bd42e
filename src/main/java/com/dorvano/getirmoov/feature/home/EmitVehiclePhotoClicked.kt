/*
 * Emits a PhotoClicked event on the vehicle-detail click flow with the tapped index and the list
 * of image URLs.
 */
package com.dorvano.getirmoov.feature.home

import com.dorvano.getirmoov.feature.home.event.MoovHomeVehicleDetailClickActionEvent

/**
 * emitVehiclePhotoClicked.
 * Rules:
 * - emit vehicleDetailClickActionFlow PhotoClicked(index, vehiclePhotoImageList)
 */
internal suspend fun MoovHomeViewModel.emitVehiclePhotoClicked(
    index: Int?,
    vehiclePhotoImageList: List<String>?
) {
    // Both values may be null and pass through unchecked, so collectors must handle a missing
    // index or list.
    vehicleDetailClickActionFlow.emit(
        MoovHomeVehicleDetailClickActionEvent.PhotoClicked(
            index = index,
            imageUrlList = vehiclePhotoImageList
        )
    )
}
