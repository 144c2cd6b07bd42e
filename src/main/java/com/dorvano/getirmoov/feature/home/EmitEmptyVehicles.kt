/*
 * Emits one vehicles model that holds an empty list, with null in its other two fields.
 */
package com.dorvano.getirmoov.feature.home

import com.dorvano.getirmoov.domain.model.home.MoovGetVehiclesUIModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<MoovGetVehiclesUIModel>.emitEmptyVehicles() {
    emit(MoovGetVehiclesUIModel(null, emptyList(), null))
}
