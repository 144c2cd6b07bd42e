/*
 * Groups a vehicle's optional fee and info parts, and either may be null.
 */
package com.dorvano.getirtaxi.data.model.taxivehicle

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TaxiVehicleDetail(
    val fees: TaxiVehicleFee?,
    val info: TaxiVehicleInfo?
) : Parcelable
