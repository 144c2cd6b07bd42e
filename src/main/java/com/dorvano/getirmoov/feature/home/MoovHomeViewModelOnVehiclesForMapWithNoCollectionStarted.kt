/*
 * Starts a no-collection map load by always showing the no-vehicles state, which the matching
 * finish step hides.
 */
package com.dorvano.getirmoov.feature.home

import com.dorvano.getirmoov.domain.model.home.MoovGetVehiclesUIModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun MoovHomeViewModel.onVehiclesForMapWithNoCollectionStarted(
    collector: FlowCollector<MoovGetVehiclesUIModel>
) {
    showNoVehicles()
}
