/*
 * Handles an info tap from the vehicle package detail by building exactly the InfoClicked event
 * that the vehicle-detail info handler builds for the same inputs.
 */
package com.dorvano.getirmoov.feature.home

import com.dorvano.getirmoov.domain.mapper.MoovAlertToGetirPromptMapper
import com.dorvano.getirmoov.feature.home.event.MoovHomeVehicleDetailClickActionEvent
import com.dorvano.moov.core.domain.model.MoovAlertUIModel

/**
 * emitVehiclePackageDetailInfoClicked.
 * Rules:
 * - null alert -> nothing is emitted
 * - emit vehicleDetailClickActionFlow InfoClicked(mapped alert prompt, from or empty)
 */
internal suspend fun MoovHomeViewModel.emitVehiclePackageDetailInfoClicked(
    alert: MoovAlertUIModel?,
    from: String?
) {
    // Both handlers emit on the same flow with the same event type, so collectors cannot tell a
    // package-detail tap from a vehicle-detail tap. A null alert skips the mapping as well as the
    // emit.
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
