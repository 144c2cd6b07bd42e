/*
 * On each polling tick, marks vehicle polling as active and then refreshes map data by exactly one
 * of three paths. If the user is on rent, it uses the rented vehicle. If the current location
 * should be used, it follows the location flow. Otherwise it fetches vehicles for the map.
 */
package com.dorvano.getirmoov.feature.home

import androidx.lifecycle.viewModelScope
import com.dorvano.getirmoov.util.MoovTimerEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class MoovHomeViewModelVehiclePollingCollector(private val model: MoovHomeViewModel) : FlowCollector<MoovTimerEvent> {
    override suspend fun emit(value: MoovTimerEvent) = onTimerEvent(value)

    private suspend fun onTimerEvent(event: MoovTimerEvent) {
        when (event) {
            is MoovTimerEvent.TickerState -> {
                model.setVehiclePollingActive(true)
                when {
                    // The branches are tested in order, so being on rent wins even when the
                    // current location should also be used.
                    model.isOnRent() -> model.getOnRentVehicle()
                    // The location flow is launched in viewModelScope rather than collected
                    // inline, so the tick returns at once and every tick starts another collection
                    // job.
                    model.shouldUseCurrentLocation() -> model.locationProvider.getLocation().onEach {
                        MoovHomeViewModelVehicleLocationHandler(model, it)
                    }.catch {
                        MoovHomeViewModelVehicleLocationErrorHandler(it)
                    }.launchIn(model.viewModelScope)

                    else -> model.getVehiclesForMap()
                }
            }

            MoovTimerEvent.InvalidState -> {}

            MoovTimerEvent.TimerFinish,
            MoovTimerEvent.CountdownFinished -> {}
        }
    }
}
