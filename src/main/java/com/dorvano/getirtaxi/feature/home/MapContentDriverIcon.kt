/*
 * Draws the driver's map pin as an icon picked from the driver's vehicleId. The tint is
 * Color.Unspecified, so the drawable keeps its own colors. The content description is null, so
 * accessibility services skip the icon.
 */
package com.dorvano.getirtaxi.feature.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import com.dorvano.getirtaxi.R
import com.dorvano.getirtaxi.domain.model.home.DriverDetail

fun interface MapContentDriverIcon {

    @Composable
    fun composeDriverIcon()

    class MapContentDriverIconImplementation(
        private val driverDetail: DriverDetail,
    ) : MapContentDriverIcon {
        @Composable
        override fun composeDriverIcon() {
            androidx.compose.material3.Icon(
                painter = painterResource(
                    id = when (driverDetail.vehicleId) {
                        // Ids 0, 2 and 4 each have their own pin. Any other id, for example 1 or
                        // 3, falls back to the classic pin, the same one used for 0.
                        0 -> R.drawable.ic_pin_taxi_classic_new
                        2 -> R.drawable.ic_pin_taxi_black_new
                        4 -> R.drawable.ic_pin_taxi_large_new
                        else -> R.drawable.ic_pin_taxi_classic_new
                    }
                ),
                contentDescription = null,
                tint = Color.Unspecified
            )
        }
    }
}
