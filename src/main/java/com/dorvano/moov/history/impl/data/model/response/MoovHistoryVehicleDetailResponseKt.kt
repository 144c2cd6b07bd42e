/*
 * Maps a nullable vehicle detail response to its UI model.
 */
package com.dorvano.moov.history.impl.data.model.response

import com.dorvano.moov.history.impl.domain.model.MoovHistoryVehicleDetailUIModel

internal fun MoovHistoryVehicleDetailResponse?.toUiModel(): MoovHistoryVehicleDetailUIModel? {
    // A null receiver yields null; otherwise each null field becomes an empty string, so the UI
    // model gets no null text from here.
    return this?.let { uiModel ->
        MoovHistoryVehicleDetailUIModel(
            vehicleImage = uiModel.vehicleImage.orEmpty(),
            brandAndVehicleModel = uiModel.brandAndVehicleModel.orEmpty(),
            model = uiModel.model.orEmpty(),
            plate = uiModel.plate.orEmpty()
        )
    }
}
