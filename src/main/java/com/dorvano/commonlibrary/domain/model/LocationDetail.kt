package com.dorvano.commonlibrary.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represents a geographical location with latitude and longitude coordinates
 */
@Parcelize
data class LocationDetail(
    var lat: Double? = 0.0,
    var lon: Double? = 0.0
) : Parcelable
