/*
 * Moves through three stages on each coordinate, using the shared refs as its state. The first fix
 * sets an anchor. The handler then waits for the user to leave that anchor, and after that it
 * streams every fix to the view model. anchorSet and liveActive are only ever set to true here, so
 * within one tracking run the stages only move forward.
 */
package com.dorvano.getirtaxi.feature.home

import android.location.Location
import com.dorvano.getirtaxi.domain.model.map.LatLon
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

internal class LocationUpdateHandler(
    private val anchorSet: Ref.BooleanRef,
    private val model: TaxiHomeViewModel,
    private val anchor: Ref.ObjectRef<LatLon?>,
    private val trackingJob: Ref.ObjectRef<Job?>,
    private val liveActive: Ref.BooleanRef
) : FlowCollector<LatLon> {
    override suspend fun emit(value: LatLon) {
        val coordinate = value
        // The first location inside the address range becomes the anchor; otherwise tracking stops.
        if (!anchorSet.element) {
            if (model.isWithinAddressRange(coordinate)) {
                anchor.element = coordinate
                anchorSet.element = true
            } else {
                // When TrackingToggle built this handler, trackingJob holds the job that collects
                // these fixes, so this ends location tracking.
                trackingJob.element?.cancel()
            }

        } else if (!liveActive.element) {
            val distance = FloatArray(1)
            Location.distanceBetween(
                anchor.element?.latitude ?: 0.0,
                anchor.element?.longitude ?: 0.0,
                coordinate.latitude,
                coordinate.longitude,
                distance
            )
            // Example: a fix 12 m from the anchor turns on live mode. A fix 8 m away changes
            // nothing, and the next fix is checked again.
            val deltaM = abs(distance[0])
            // Live location starts once the user has moved more than 10 m away from the anchor.
            if (deltaM > 10f) {
                model.eventChannel.send(TaxiHomeViewModel.Event.Action.ActivateLiveLocation)
                // This is set only after send returns. If collectLatest cancels a suspended send,
                // the next fix repeats this activation.
                liveActive.element = true
                model.lastLatLon = coordinate
                model.sendLiveLocation(coordinate)
            }

        } else {

            val distance = FloatArray(1)
            Location.distanceBetween(
                anchor.element?.latitude ?: 0.0,
                anchor.element?.longitude ?: 0.0,
                coordinate.latitude,
                coordinate.longitude,
                distance
            )
            model.eventChannel.send(TaxiHomeViewModel.Event.Action.UserLocationUpdated(coordinate))
            model.updateLocation(coordinate)
        }
    }
}
