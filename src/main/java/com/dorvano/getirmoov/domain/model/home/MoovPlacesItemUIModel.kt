/*
 * Describes one map place with its position, texts, circle flag and working range, and maps its
 * type string to a marker icon drawable.
 */
package com.dorvano.getirmoov.domain.model.home

import androidx.annotation.DrawableRes
import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.getirmoov.R

data class MoovPlacesItemUIModel(
    val id: Int,
    val title: String,
    val description: String,
    val type: String,
    val lat: Double,
    val lon: Double,
    val hasCircle: Boolean,
    val workingHoursInfo: String,
    val workingRange: Double
) : UIModel {
    @DrawableRes
    fun getIconDrawableResId(): Int {
        // Matching uses the MoovPlacesType string constants; any other type string, including an
        // unknown one, falls back to the car wash icon.
        return when (type) {
            MoovPlacesType.GAS_STATION -> R.drawable.ic_moov_map_gas_station_default
            MoovPlacesType.CAR_WASH -> R.drawable.ic_moov_map_car_wash_default
            MoovPlacesType.PARK -> R.drawable.ic_moov_map_park_default
            MoovPlacesType.CHARGE_POINT -> R.drawable.ic_moov_map_charge_point_default
            else -> R.drawable.ic_moov_map_car_wash_default
        }
    }
}
