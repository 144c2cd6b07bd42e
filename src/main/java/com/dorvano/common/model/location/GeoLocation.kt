package com.dorvano.common.model.location

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A point on the map; either coordinate may be missing.
 */
@Parcelize
data class GeoLocation(
    val latitude: Double? = null,
    val longitude: Double? = null
) : Parcelable
