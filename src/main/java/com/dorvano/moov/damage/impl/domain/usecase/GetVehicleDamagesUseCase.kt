/*
 * Declares an observable query that maps a possibly null vehicle id to a nullable vehicle-damages
 * UI model.
 */
package com.dorvano.moov.damage.impl.domain.usecase

import com.dorvano.moov.damage.impl.domain.model.MoovVehicleDamagesUIModel
import kotlinx.coroutines.flow.Flow

internal interface GetVehicleDamagesUseCase {

    fun observeVehicleDamages(vehicleId: String?): Flow<MoovVehicleDamagesUIModel?>
}
