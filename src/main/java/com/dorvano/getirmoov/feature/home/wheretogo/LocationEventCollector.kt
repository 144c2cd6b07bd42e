/*
 * Moves the map camera to a start location and asks the route view model for package suggestions
 * there, handling one event at a time through emit.
 */
package com.dorvano.getirmoov.feature.home.wheretogo

import com.dorvano.getirmoov.feature.home.wheretogo.event.MoovWhereToGoLocationEvent
import com.dorvano.moov.core.domain.model.MoovLocation
import kotlinx.coroutines.flow.FlowCollector

internal class LocationEventCollector(
    private val fragment: MoovRouteWithLocationFragment
) : FlowCollector<MoovWhereToGoLocationEvent> {
    override suspend fun emit(value: MoovWhereToGoLocationEvent) {
        handleLocationEvent(value)
    }

    private suspend fun handleLocationEvent(event: MoovWhereToGoLocationEvent) {
        // Both event kinds are covered, and they differ only in where the location comes from.
        when (event) {
            MoovWhereToGoLocationEvent.GetLastKnownLocationFailed -> {
                // Fallback location used when the last known location is unavailable
                MoovLocation(41.0663860, 28.99563100).let { moovLocation ->
                    fragment.mapHelper.changeCameraPosition(moovLocation, animate = false)
                    // The same location goes to both calls in each branch, so the suggestions are
                    // requested for exactly where the camera was placed.
                    fragment.routeViewModel.requestPackageSuggestionsByLocation(moovLocation)
                }
            }
            is MoovWhereToGoLocationEvent.GetLastKnownLocationSuccess -> {
                fragment.mapHelper.changeCameraPosition(event.locationValue, animate = false)
                fragment.routeViewModel.requestPackageSuggestionsByLocation(event.locationValue)
            }
        }
    }
}
