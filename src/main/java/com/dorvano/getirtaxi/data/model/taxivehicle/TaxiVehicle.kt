/*
 * Describes one taxi vehicle option as a Parcelable value.
 */
package com.dorvano.getirtaxi.data.model.taxivehicle

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Callers must pass hasCabin, serviceType, vehicleId and detail, and detail may be null.
 */
@Parcelize
data class TaxiVehicle(
    val isDefault: Boolean = false,
    val hasCabin: Boolean,
    val serviceType: Int,
    val vehicleId: Int,
    val imageUrl: String? = null,
    val selectedImageUrl: String? = null,
    val capacity: Int? = null,
    val detail: TaxiVehicleDetail?
) : Parcelable
