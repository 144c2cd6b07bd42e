/*
 * Holds a latitude and longitude pair that can be written to an Android Parcel.
 */
package com.dorvano.getirjobs.domain.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LocationDetail(
    var lat: Double? = 0.0,
    var lon: Double? = 0.0
) : Parcelable
