/*
 * Adapts a coordinate collector so it can collect home configurations, forwarding each
 * configuration as one LatLon built from the map's default latitude and longitude.
 */
package com.dorvano.table.home

import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.table.model.HomeConfiguration
import kotlinx.coroutines.flow.FlowCollector

internal class LastKnownLocationCollector(private val collector: FlowCollector<LatLon>) :
    FlowCollector<HomeConfiguration> {
    /**
     * Delegates to emitLatLon, which can also be called directly outside flow collection.
     */
    override suspend fun emit(configuration: HomeConfiguration) = emitLatLon(configuration)

    suspend fun emitLatLon(configuration: HomeConfiguration) {
        // Remaining LatLon fields keep their defaults
        collector.emit(
            LatLon(
                configuration.mapConfiguration.defaultLatitude,
                configuration.mapConfiguration.defaultLongitude
            )
        )
    }
}
