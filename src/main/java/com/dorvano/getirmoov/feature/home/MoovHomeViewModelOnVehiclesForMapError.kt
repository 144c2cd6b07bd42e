/*
 * Reports a failure while loading vehicles for the map by passing the throwable unchanged into a
 * FailureWithThrowable event on collectionEvents.
 */
package com.dorvano.getirmoov.feature.home

import com.dorvano.getirmoov.domain.model.home.MoovGetVehiclesUIModel
import com.dorvano.getirmoov.feature.home.event.MoovHomeVehiclesCollectionEvent
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun MoovHomeViewModel.onVehiclesForMapError(
    collector: FlowCollector<MoovGetVehiclesUIModel>,
    error: Throwable
) {
    collectionEvents.emit(MoovHomeVehiclesCollectionEvent.FailureWithThrowable(error))
}
