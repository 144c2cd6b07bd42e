/*
 * Parcelable coordinate pair; both values are nullable and default to 0.0 when omitted.
 */
package com.dorvano.getirtaxi.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class LocationDetail(
        var lat: Double? = 0.0,
        var lon: Double? = 0.0
) : Parcelable
