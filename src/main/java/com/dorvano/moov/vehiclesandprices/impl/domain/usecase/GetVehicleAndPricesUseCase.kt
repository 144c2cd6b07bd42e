/*
 * Contract for a use case whose invocation yields a flow of the vehicles-and-prices UI model.
 */
package com.dorvano.moov.vehiclesandprices.impl.domain.usecase

import com.dorvano.moov.vehiclesandprices.impl.domain.model.VehicleAndPricesUIModel
import kotlinx.coroutines.flow.Flow

interface GetVehicleAndPricesUseCase {
    operator fun invoke(): Flow<VehicleAndPricesUIModel>
}
