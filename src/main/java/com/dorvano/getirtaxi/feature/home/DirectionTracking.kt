/*
 * Feeds each device heading from the view model's direction provider into a
 * DirectionUpdateHandler, which forwards it to the view model.
 */
package com.dorvano.getirtaxi.feature.home

import kotlinx.coroutines.flow.collectLatest

class DirectionTracking(
    private val model: TaxiHomeViewModel
) {
    suspend fun track() {
        val directionFlow = model.deviceDirectionProvider.directionUpdates()
        val handler = DirectionUpdateHandler(model = model)
        directionFlow.collectLatest { handler.emit(it) }
    }
}
