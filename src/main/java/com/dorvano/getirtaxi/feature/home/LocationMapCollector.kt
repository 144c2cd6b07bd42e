/*
 * Copies latitude, longitude and bearing from each Android Location into a new LatLon and emits it
 * downstream one for one, so the downstream collector never sees the Location itself.
 */
package com.dorvano.getirtaxi.feature.home

import android.location.Location
import com.dorvano.getirtaxi.domain.model.map.LatLon
import kotlinx.coroutines.flow.FlowCollector

internal class LocationMapCollector(
    private val collector: FlowCollector<LatLon>
) : FlowCollector<Location> {
    override suspend fun emit(value: Location) {
        val location = value
        val latLon = LatLon(
            latitude = location.latitude,
            longitude = location.longitude,
            bearing = location.bearing
        )
        collector.emit(latLon)
    }
}
