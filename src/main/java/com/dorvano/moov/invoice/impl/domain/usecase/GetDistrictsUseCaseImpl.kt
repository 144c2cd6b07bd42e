/*
 * Loads districts for a township and city through the repository and maps the response to
 * LocationsUiModel inside a cold flow run on the injected dispatcher.
 */
package com.dorvano.moov.invoice.impl.domain.usecase

import com.dorvano.moov.invoice.impl.data.model.response.toLocationsUiModel
import com.dorvano.moov.invoice.impl.domain.model.LocationsUiModel
import com.dorvano.moov.invoice.impl.domain.repository.InvoiceRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class GetDistrictsUseCaseImpl @Inject constructor(
    private val repository: InvoiceRepository,
    private val dispatcher: CoroutineDispatcher,
) : GetDistrictsUseCase {

    override fun getDistricts(townshipId: Int, cityId: Int): Flow<LocationsUiModel> = flow {
        // Arguments keep the repository's order of township first, then city, and because both are
        // Int a swapped pair would still compile.
        emit(repository.getDistricts(townshipId, cityId))
    }.map { response ->
        response.toLocationsUiModel()
    }.flowOn(dispatcher)
}
