/*
 * Turns a vehicle-detail info tap into an InfoClicked event on the vehicle-detail click flow,
 * after converting the alert model into a prompt with MoovAlertToGetirPromptMapper.
 */
package com.dorvano.getirmoov.feature.home

import com.dorvano.getirmoov.domain.mapper.MoovAlertToGetirPromptMapper
import com.dorvano.getirmoov.feature.home.event.MoovHomeVehicleDetailClickActionEvent
import com.dorvano.moov.core.domain.model.MoovAlertUIModel

/**
 * emitVehicleDetailInfoClicked.
 * Rules:
 * - null alert -> nothing is emitted
 * - emit vehicleDetailClickActionFlow InfoClicked(mapped alert prompt, from or empty)
 */
internal suspend fun MoovHomeViewModel.emitVehicleDetailInfoClicked(
    alert: MoovAlertUIModel?,
    from: String?
) {
    // A null origin becomes an empty string, so the emitted event always has a non-null popup
    // type.
    alert?.let { alertUiModel ->
        vehicleDetailClickActionFlow.emit(
            MoovHomeVehicleDetailClickActionEvent.InfoClicked(
                getirPrompt = MoovAlertToGetirPromptMapper.mapToGetirErrorActionPrompt(
                    0,
                    alert = alertUiModel
                ),
                infoPopupEventType = from.orEmpty()
            )
        )
    }
}
