/*
 * Wraps the repository delete call in a cold flow that emits one toast model built from the delete
 * response, with the work run on the injected dispatcher.
 */
package com.dorvano.moov.invoice.impl.domain.usecase

import com.dorvano.moov.invoice.impl.data.model.response.toToastUiModel
import com.dorvano.moov.invoice.impl.domain.model.ToastUiModel
import com.dorvano.moov.invoice.impl.domain.repository.InvoiceRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DeleteAddressUseCaseImpl @Inject constructor(
    private val repository: InvoiceRepository,
    private val dispatcher: CoroutineDispatcher,
) : DeleteAddressUseCase {

    /**
     * Collecting twice deletes twice, and exceptions from the repository are not caught here.
     */
    override fun deleteAddress(addressId: String): Flow<ToastUiModel> = flow {
        emit(repository.deleteAddress(addressId))
    }.map { response ->
        response.toToastUiModel()
    }.flowOn(dispatcher)
}
