/*
 * Passes each no-collection load result straight to applyVehicleUpdate instead of using the
 * regular load's handling.
 */
package com.dorvano.getirmoov.feature.home

import com.dorvano.getirmoov.domain.model.home.MoovGetVehiclesUIModel

internal suspend fun MoovHomeViewModel.onVehiclesForMapWithNoCollectionLoaded(
    item: MoovGetVehiclesUIModel
) {
    applyVehicleUpdate(item)
}
