/*
 * Closes a map vehicle load, and hasVehicles picks which indicator set by the start step to undo.
 */
package com.dorvano.getirmoov.feature.home

import com.dorvano.getirmoov.domain.model.home.MoovGetVehiclesUIModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun MoovHomeViewModel.onVehiclesForMapFinished(
    collector: FlowCollector<MoovGetVehiclesUIModel>,
    e: Throwable?,
    hasVehicles: Boolean
) {
    // The throwable e does not change which branch is taken.
    if (hasVehicles)
        loadingEvents.emit(false)
    else
        hideNoVehicles()
}
