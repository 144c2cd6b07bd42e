/*
 * Photo step status: Idle, or Completed once the step finishes.
 */
package com.dorvano.moov.damage.impl.presentation.event

import com.dorvano.moov.damage.impl.domain.model.MoovVehicleDamagesUIModel

sealed interface MoovReportDamagePhotoStatusEvent {
    data object Idle : MoovReportDamagePhotoStatusEvent
    /**
     * The model is nullable, so Completed can arrive without data and receivers must handle null.
     */
    data class Completed(
        val uiModel: MoovVehicleDamagesUIModel?,
    ) : MoovReportDamagePhotoStatusEvent
}
