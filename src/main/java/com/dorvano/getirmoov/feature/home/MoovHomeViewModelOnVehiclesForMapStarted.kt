/*
 * Starts a map vehicle load: with vehicles it emits loading true, and without them it shows the
 * no-vehicles state, which the finish step hides.
 */
package com.dorvano.getirmoov.feature.home

import com.dorvano.getirmoov.domain.model.home.MoovGetVehiclesUIModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun MoovHomeViewModel.onVehiclesForMapStarted(
    collector: FlowCollector<MoovGetVehiclesUIModel>,
    hasVehicles: Boolean
) {
    if (hasVehicles)
        loadingEvents.emit(true)
    else
        showNoVehicles()
}
