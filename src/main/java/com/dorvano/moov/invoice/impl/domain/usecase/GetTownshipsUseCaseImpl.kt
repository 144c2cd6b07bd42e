/*
 * Exposes a city's townships as a cold flow. Collecting it calls the repository once with the city
 * id, maps the response to a UI model and emits that single value.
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

class GetTownshipsUseCaseImpl @Inject constructor(
    private val repository: InvoiceRepository,
    private val dispatcher: CoroutineDispatcher,

    ) : GetTownshipsUseCase {

    /* region functions */
    override fun getTownships(cityId: Int): Flow<LocationsUiModel> {
        // Nothing runs until collection, and each collector repeats the repository call. flowOn
        // moves the call and mapping onto the injected dispatcher, and repository errors reach the
        // collector uncaught.
        return flow {
            val response = repository.getTownships(cityId)
            emit(response.toLocationsUiModel())
        }.flowOn(dispatcher)
    }
    /* endregion */
}
