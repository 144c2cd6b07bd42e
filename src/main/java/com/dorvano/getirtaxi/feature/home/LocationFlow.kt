/*
 * Adapts a flow of Android Location fixes into a flow of LatLon by wrapping each downstream
 * collector in a LocationMapCollector.
 */
package com.dorvano.getirtaxi.feature.home

import android.location.Location
import com.dorvano.getirtaxi.domain.model.map.LatLon
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LocationFlow(
    private val source: Flow<Location>
) : Flow<LatLon> {
    override suspend fun collect(collector: FlowCollector<LatLon>) {
        source.collect(LocationMapCollector(collector))
    }
}
