package com.dorvano.getirtaxi.ui.home.model

import android.os.Parcelable
import com.dorvano.getirtaxi.data.model.taxivehicle.TaxiVehicleDetail
import kotlinx.parcelize.Parcelize

/**
 * One vehicle of the taxi selection, as TaxiVehicleMapper builds it from a TaxiVehicle.
 * Parcelable, so a list of them can be put in a Bundle. isSelected marks the chosen vehicle;
 * copies with a changed isSelected are made to move the selection.
 */
@Parcelize
data class VehicleUiModel(
    val id: Int,
    val hasCabin: Boolean,
    val serviceType: Int,
    val serviceId: Int,
    val checkedImageUrl: String?,
    val uncheckedImageUrl: String?,
    val capacity: String?,
    val description: TaxiVehicleDetail?,
    val displayType: DisplayType,
    val isSelected: Boolean
) : Parcelable {

    /**
     * FULL_WIDTH when a single vehicle fills the row, GRID when two or more share it.
     */
    enum class DisplayType {
        FULL_WIDTH,
        GRID
    }
}
