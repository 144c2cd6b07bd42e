/*
 * Parcelable UI model for a vehicle, made of four strings: image, brand-and-model label, model and
 * plate.
 */
package com.dorvano.moov.history.impl.domain.model

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class MoovHistoryVehicleDetailUIModel(
    val vehicleImage: String,
    val brandAndVehicleModel: String,
    val model: String,
    val plate: String,
) : Parcelable
