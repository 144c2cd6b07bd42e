/*
 * Reports an error from the no-collection map vehicle flow exactly as the regular map error
 * handler does, as a FailureWithThrowable collection event.
 */
package com.dorvano.getirmoov.feature.home

import com.dorvano.getirmoov.domain.model.home.MoovGetVehiclesUIModel
import com.dorvano.getirmoov.feature.home.event.MoovHomeVehiclesCollectionEvent
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun MoovHomeViewModel.onVehiclesForMapWithNoCollectionError(
    collector: FlowCollector<MoovGetVehiclesUIModel>,
    error: Throwable
) {
    collectionEvents.emit(MoovHomeVehiclesCollectionEvent.FailureWithThrowable(error))
}
