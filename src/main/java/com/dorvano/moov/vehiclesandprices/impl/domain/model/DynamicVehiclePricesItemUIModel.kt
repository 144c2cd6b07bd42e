/*
 * Parcelable row pairing a vehicle name with its price, both held as strings.
 */
package com.dorvano.moov.vehiclesandprices.impl.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DynamicVehiclePricesItemUIModel(
    val name: String,
    val price: String
) : Parcelable
