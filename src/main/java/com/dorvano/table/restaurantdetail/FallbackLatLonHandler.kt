package com.dorvano.table.restaurantdetail

import com.dorvano.commonfeatures.model.business.LatLon
import kotlinx.coroutines.flow.FlowCollector

/** Emits a zero coordinate when the location cannot be obtained. */
class FallbackLatLonHandler {
    suspend operator fun invoke(
        collector: FlowCollector<in LatLon>,
        throwable: Throwable
    ) {
        // Downstream cannot tell this fallback from a real position at latitude zero, longitude
        // zero.
        collector.emit(
            LatLon(
                latitude = 0.0,
                longitude = 0.0
            )
        )
    }
}
