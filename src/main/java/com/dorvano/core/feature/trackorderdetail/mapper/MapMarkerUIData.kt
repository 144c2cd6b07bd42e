/*
 * Marker icon plus coordinates, where lat and lon may each be null.
 */
package com.dorvano.core.feature.trackorderdetail.mapper

data class MapMarkerUIData(
    @JvmField
    val iconUrl: String?,
    @JvmField
    val lat: Double?,
    @JvmField
    val lon: Double?,
)
