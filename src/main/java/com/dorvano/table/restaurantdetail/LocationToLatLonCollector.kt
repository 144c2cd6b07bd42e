/*
 * Lets a LatLon collector take Location values, converting each one with toLatLon before passing
 * it on.
 */
package com.dorvano.table.restaurantdetail

import android.location.Location
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.table.commonui.extensions.toLatLon
import kotlinx.coroutines.flow.FlowCollector

class LocationToLatLonCollector(
    private val collector: FlowCollector<LatLon>
) : FlowCollector<Location> {
    override suspend fun emit(value: Location) {
        collector.emit(value.toLatLon())
    }
}
