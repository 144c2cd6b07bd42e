/*
 * Collects location fixes from the view model's location service, mapped to LatLon, and routes
 * them into a LocationUpdateHandler. The shared refs pass through unchanged, so the handler's
 * writes reach the caller.
 */
package com.dorvano.getirtaxi.feature.home

import com.dorvano.getirtaxi.domain.model.map.LatLon
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest

class LocationTracking(
    private val model: TaxiHomeViewModel,
    private val anchorSet: Ref.BooleanRef,
    private val anchor: Ref.ObjectRef<LatLon?>,
    private val trackingJob: Ref.ObjectRef<Job?>,
    private val liveActive: Ref.BooleanRef
) {
    suspend fun track() {
        val locationFlow = model.locationService.locationUpdates()
        val handler = LocationUpdateHandler(
            anchorSet = anchorSet,
            model = model,
            anchor = anchor,
            trackingJob = trackingJob,
            liveActive = liveActive
        )
        // collectLatest cancels a handler call that is still suspended when a newer fix arrives.
        LocationFlow(locationFlow).collectLatest { handler.emit(it) }
    }
}
