/*
 * Carries the outcome of a vehicle unlock for the screen; every field is nullable, so any part may
 * be missing.
 */
package com.dorvano.moov.rental.impl.domain.model.opendoor

import com.dorvano.moov.core.domain.model.MoovAlertUIModel

data class MoovUnlockVehicleUIModel(
    val customerServiceNumber: String?,
    val popup: MoovAlertUIModel?,
    val state: VehicleAccessState?,
    val rentID: String?,
)
