/*
 * Ends a no-collection map load by always hiding the no-vehicles state, whatever the throwable e
 * holds.
 */
package com.dorvano.getirmoov.feature.home

import com.dorvano.getirmoov.domain.model.home.MoovGetVehiclesUIModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun MoovHomeViewModel.onVehiclesForMapWithNoCollectionFinished(
    collector: FlowCollector<MoovGetVehiclesUIModel>,
    e: Throwable?
) {
    hideNoVehicles()
}
