/*
 * Holds nullable text fields and an image URL, and none of them has a default value.
 */
package com.dorvano.getirtaxi.data.model.taxivehicle

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TaxiVehicleInfo(
    val subDescription: String?,
    val subTitle: String?,
    val title: String?,
    val imageUrl: String?
) : Parcelable
