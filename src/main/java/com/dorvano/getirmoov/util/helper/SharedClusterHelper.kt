package com.dorvano.getirmoov.util.helper

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

/**
 * Cluster helpers shared by the map renderers: the city a cluster falls in and its size text.
 */
object SharedClusterHelper {

    private val istanbulBounds = LatLngBounds(LatLng(40.80, 27.95), LatLng(41.60, 29.95))

    private val izmirBounds = LatLngBounds(LatLng(37.80, 26.20), LatLng(39.40, 28.50))

    enum class ClusterRegionType(val suffix: String) {
        ISTANBUL("_istanbul"),
        IZMIR("_izmir"),
        OTHER("_other")
    }

    fun getClusterRegionType(position: LatLng): ClusterRegionType {
        return when {
            istanbulBounds.contains(position) -> ClusterRegionType.ISTANBUL
            izmirBounds.contains(position) -> ClusterRegionType.IZMIR
            else -> ClusterRegionType.OTHER
        }
    }

    fun formatSize(size: Int): String {
        return size.toString()
    }
}
