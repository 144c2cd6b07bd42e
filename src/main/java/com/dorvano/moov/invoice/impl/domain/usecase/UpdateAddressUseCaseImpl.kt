/*
 * Implements the address update as a cold flow. When collected, it sends the request and id to the
 * repository and emits one mapped result.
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

class UpdateAddressUseCaseImpl @Inject constructor(
    private val repository: InvoiceRepository,
    private val dispatcher: CoroutineDispatcher,

    ) : UpdateAddressUseCase {

    /* region functions */
    override fun updateAddress(
        request: UpsertAddressRequest,
        addressId: String
    ): Flow<UpsertAddressUiModel> {
        // Each new collector repeats the update call. flowOn shifts the call and mapping onto the
        // injected dispatcher, while exceptions from the repository propagate to the collector
        // unchanged.
        return flow {
            val response = repository.updateAddress(request, addressId)
            emit(response.toUpsertAddressUiModel())
        }.flowOn(dispatcher)
    }
    /* endregion */
}
