/*
 * Contract for loading districts for a given township and city as locations.
 */
package com.dorvano.moov.invoice.impl.domain.usecase

import com.dorvano.moov.invoice.impl.domain.model.LocationsUiModel
import kotlinx.coroutines.flow.Flow

interface GetDistrictsUseCase {
    fun getDistricts(townshipId: Int, cityId: Int): Flow<LocationsUiModel>
}
