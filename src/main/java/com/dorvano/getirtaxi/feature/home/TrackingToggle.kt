/*
 * Starts or stops the location and direction tracking coroutines in the given scope. Their jobs
 * are kept in shared refs, so a later call can cancel them. Every LocationTracking it starts gets
 * the same anchor and flag refs.
 */
package com.dorvano.getirtaxi.feature.home

import com.dorvano.getirtaxi.domain.model.map.LatLon
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class TrackingToggle(
    private val trackingJob: Ref.ObjectRef<Job?>,
    private val scope: CoroutineScope,
    private val directionJob: Ref.ObjectRef<Job?>,
    private val model: TaxiHomeViewModel,
    private val anchorSet: Ref.BooleanRef,
    private val anchor: Ref.ObjectRef<LatLon?>,
    private val liveActive: Ref.BooleanRef
) {
    public suspend operator fun invoke(isTracking: Boolean) {
        if (isTracking) {
            // Tracking is already running; don't start it twice.
            val isJobRunning = trackingJob.element?.isActive == true
            if (isJobRunning) return
            // The handler may cancel this job itself if the first fix lies outside the address
            // range.
            trackingJob.element = scope.launch {
                LocationTracking(
                    model = model,
                    anchorSet = anchorSet,
                    anchor = anchor,
                    trackingJob = trackingJob,
                    liveActive = liveActive
                ).track()
            }
            directionJob.element = scope.launch {
                DirectionTracking(model = model).track()
            }
        } else {
            // Cancelling leaves anchorSet, anchor and liveActive as they are, so a later start
            // resumes from the stage already reached.
            trackingJob.element?.cancel()
            directionJob.element?.cancel()
        }
    }
}
