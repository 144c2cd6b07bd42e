/*
 * Forwards a camera location to the collector only when visible is true; otherwise the call
 * returns without emitting.
 */
package com.dorvano.table.home

import com.dorvano.commonfeatures.model.business.LatLon
import kotlinx.coroutines.flow.FlowCollector

internal class CameraPositionEmitter {
    suspend fun create(collector: FlowCollector<LatLon>, location: LatLon, visible: Boolean) {
        if (visible) {
            collector.emit(location)
        }
    }
}
