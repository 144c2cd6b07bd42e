/*
 * Maps a flow of home map events to Booleans that are true exactly when the event is
 * TaxiComingToUser.
 */
package com.dorvano.getirtaxi.feature.home

import com.dorvano.getirtaxi.feature.home.event.TaxiHomeMapEvent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TaxiHomeViewModelSpecialMap(private val source: Flow<TaxiHomeMapEvent>) :
    Flow<Boolean> {
    /**
     * Each collect call collects source again through a new mapping collector.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        source.collect(TaxiHomeViewModelSpecialMapCollector(collector))
}
