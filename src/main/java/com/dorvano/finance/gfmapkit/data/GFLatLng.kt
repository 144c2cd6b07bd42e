package com.dorvano.finance.gfmapkit.data

import androidx.compose.runtime.Immutable

/**
 * Latitude/longitude pair.
 */
@Immutable
data class GFLatLng(
    val lat: Double,
    val lng: Double
)
