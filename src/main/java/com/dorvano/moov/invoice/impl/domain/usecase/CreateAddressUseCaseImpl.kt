/*
 * Turns the repository's suspending create call into a cold flow with a single value, and maps the
 * response to a UI model on the injected dispatcher.
 */
package com.dorvano.moov.invoice.impl.domain.usecase

import com.dorvano.moov.invoice.impl.data.model.request.UpsertAddressRequest
import com.dorvano.moov.invoice.impl.data.model.response.toUpsertAddressUiModel
import com.dorvano.moov.invoice.impl.domain.model.UpsertAddressUiModel
import com.dorvano.moov.invoice.impl.domain.repository.InvoiceRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class CreateAddressUseCaseImpl @Inject constructor(
    private val repository: InvoiceRepository,
    private val dispatcher: CoroutineDispatcher,
) : CreateAddressUseCase {

    /**
     * Nothing runs until the flow is collected, and each collector triggers a new createAddress
     * call. flowOn moves both the call and the mapping onto the dispatcher, and failures reach the
     * collector uncaught.
     */
    override fun createAddress(request: UpsertAddressRequest): Flow<UpsertAddressUiModel> = flow {
        emit(repository.createAddress(request))
    }.map { response ->
        response.toUpsertAddressUiModel()
    }.flowOn(dispatcher)
}
