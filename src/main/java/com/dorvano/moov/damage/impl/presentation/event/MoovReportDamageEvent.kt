/*
 * Result of a damage request: Empty with no data, Failure holding the thrown error, or
 * DamageDataLoaded holding the damage UI model.
 */
package com.dorvano.moov.damage.impl.presentation.event

import com.dorvano.moov.damage.impl.domain.model.MoovVehicleDamagesUIModel

sealed interface MoovReportDamageEvent {
    data object Empty : MoovReportDamageEvent
    data class Failure(
        val error: Throwable,
    ) : MoovReportDamageEvent

    data class DamageDataLoaded(
        val damageUIModel: MoovVehicleDamagesUIModel,
    ) : MoovReportDamageEvent
}
