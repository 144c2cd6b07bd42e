/*
 * Parcelable value holding two nullable strings, amount and text.
 */
package com.dorvano.getirtaxi.data.model.taxivehicle

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class TaxiVehicleServiceFee(
    val amount: String?,
    val text: String?
) : Parcelable
