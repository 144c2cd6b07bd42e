/*
 * Contract for loading the townships of one city as locations.
 */
package com.dorvano.moov.invoice.impl.domain.usecase

import com.dorvano.moov.invoice.impl.domain.model.LocationsUiModel
import kotlinx.coroutines.flow.Flow

interface GetTownshipsUseCase {
    fun getTownships(cityId: Int): Flow<LocationsUiModel>
}
