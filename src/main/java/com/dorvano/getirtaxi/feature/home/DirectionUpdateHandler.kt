/*
 * Turns each heading in degrees into an UpdateLiveLocationDirection action on the view model's
 * event channel; emit and invoke do the same thing.
 */
package com.dorvano.getirtaxi.feature.home

import kotlinx.coroutines.flow.FlowCollector

internal class DirectionUpdateHandler(
    private val model: TaxiHomeViewModel
) : FlowCollector<Float> {
    override suspend fun emit(value: Float) {
        invoke(value)
    }


    suspend fun invoke(degrees: Float) {
        model.eventChannel.send(TaxiHomeViewModel.Event.Action.UpdateLiveLocationDirection(degrees))
    }

}
