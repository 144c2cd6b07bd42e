/*
 * Parcelable UI model for a titled price section with per-vehicle rows; @Stable lets Compose treat
 * instances as stable.
 */
package com.dorvano.moov.vehiclesandprices.impl.domain.model

import android.os.Parcelable
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize

@Stable
@Parcelize
data class DynamicPricesUIModel(
    val title: String,
    val description: String,
    val vehiclePrices: List<DynamicVehiclePricesItemUIModel>
) : Parcelable
