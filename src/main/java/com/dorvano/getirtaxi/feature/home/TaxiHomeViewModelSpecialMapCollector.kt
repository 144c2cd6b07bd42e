/*
 * A collector that tells a Boolean collector, for each value, whether it is TaxiComingToUser.
 */
package com.dorvano.getirtaxi.feature.home

import com.dorvano.getirtaxi.feature.home.event.TaxiHomeMapEvent

import kotlinx.coroutines.flow.FlowCollector

class TaxiHomeViewModelSpecialMapCollector<T>(private val collector: FlowCollector<Boolean>) :
    FlowCollector<T> {
    /**
     * Every value must be a TaxiHomeMapEvent, because the cast throws for any other type.
     */
    override suspend fun emit(value: T) =
        collector.emit((value as TaxiHomeMapEvent) is TaxiHomeMapEvent.TaxiComingToUser)
}
