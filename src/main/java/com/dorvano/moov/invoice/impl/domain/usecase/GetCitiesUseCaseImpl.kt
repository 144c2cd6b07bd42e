/*
 * Loads cities through the repository in a cold flow and maps them to the same LocationsUiModel
 * that the township and district lookups return, running on the dispatcher.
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

class GetCitiesUseCaseImpl @Inject constructor(
    private val repository: InvoiceRepository,
    private val dispatcher: CoroutineDispatcher,
) : GetCitiesUseCase {

    /**
     * The flow makes a single emission, and a repository failure ends it with that exception at
     * the collector.
     */
    override operator fun invoke(): Flow<LocationsUiModel> = flow {
        emit(repository.getCities())
    }.map { response ->
        response.toLocationsUiModel()
    }.flowOn(dispatcher)
}
