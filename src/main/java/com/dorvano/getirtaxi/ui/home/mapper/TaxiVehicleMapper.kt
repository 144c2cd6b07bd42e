/*
 * Converts a possibly null list of taxi vehicles into home-screen UI models, choosing each item's
 * layout from the size of the whole list.
 */
package com.dorvano.getirtaxi.ui.home.mapper

import com.dorvano.getirtaxi.data.model.taxivehicle.TaxiVehicle
import com.dorvano.getirtaxi.ui.home.model.VehicleUiModel

object TaxiVehicleMapper {
    fun map(vehicle: List<TaxiVehicle>?): List<VehicleUiModel> {
        // A null input list yields an empty list rather than null.
        return vehicle?.map {
            VehicleUiModel(
                id = it.isDefault,
                hasCabin = it.hasCabin,
                serviceType = it.serviceType,
                serviceId = it.vehicleId,
                checkedImageUrl = it.imageUrl,
                uncheckedImageUrl = it.selectedImageUrl,
                capacity = it.capacity?.toString(),
                description = it.detail,
                displayType = if (vehicle.size == 1) {
                    // Layout depends on the whole list's size: a single vehicle fills the width,
                    // while two or more, e.g. three, are shown in a grid.
                    VehicleUiModel.DisplayType.FULL_WIDTH
                } else {
                    VehicleUiModel.DisplayType.GRID
                },
                isSelected = it.isDefault
            )
        } ?: emptyList()
    }
}
