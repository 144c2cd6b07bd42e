/*
 * Holds a vehicle's price fields as nullable strings rather than numbers, plus an optional nested
 * service fee.
 */
package com.dorvano.getirtaxi.data.model.taxivehicle

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TaxiVehicleFee(
    val initial: String?,
    val minimumPrice: String?,
    val pricingPerKm: String?,
    val service: TaxiVehicleServiceFee?
) : Parcelable
