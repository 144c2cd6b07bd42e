/*
 * Exposes a Location flow as a LatLon flow. Each collect call collects the wrapped flow again and
 * maps every location through LocationToLatLonCollector.
 */
package com.dorvano.table.restaurantdetail

import android.location.Location
import com.dorvano.commonfeatures.model.business.LatLon
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LocationToLatLonFlow(
    private val flow: Flow<Location>
) : Flow<LatLon> {
    override suspend fun collect(collector: FlowCollector<LatLon>) {
        flow.collect(LocationToLatLonCollector(collector))
    }
}
