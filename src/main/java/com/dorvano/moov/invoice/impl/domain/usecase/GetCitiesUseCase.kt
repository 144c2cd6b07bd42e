/*
 * Contract for loading the city list as a locations UI model.
 */
package com.dorvano.moov.invoice.impl.domain.usecase

import com.dorvano.moov.invoice.impl.domain.model.LocationsUiModel
import kotlinx.coroutines.flow.Flow

interface GetCitiesUseCase {
    operator fun invoke(): Flow<LocationsUiModel>
}
