/*
 * Emits the initial camera location downstream only when visible is true; otherwise it returns
 * without emitting anything.
 */
package com.dorvano.table.home

import com.dorvano.commonfeatures.model.business.LatLon
import kotlinx.coroutines.flow.FlowCollector

internal class MoveCameraInitialLocationEmitter {
    suspend fun create(collector: FlowCollector<LatLon>, location: LatLon, visible: Boolean) {
        if (visible) {
            collector.emit(location)
        }
    }
}
