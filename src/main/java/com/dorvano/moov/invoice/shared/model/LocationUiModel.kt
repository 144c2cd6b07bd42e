/*
 * Describes one location by numeric id, name and LocationType, and can be passed in a Parcel.
 */
package com.dorvano.moov.invoice.shared.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocationUiModel(
    val id: Int,
    val name: String,
    val type: LocationType,
) : Parcelable {

    companion object {
        /**
         * The blank entry uses Int.MIN_VALUE as its id and City as its type, whatever level it
         * fills.
         */
        fun createEmpty() =
            LocationUiModel(
                id = Int.MIN_VALUE,
                name = "",
                type = LocationType.City
            )
    }

}
