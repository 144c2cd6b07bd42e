/*
 * Fetches saved addresses from the repository inside a cold flow and converts the response to the
 * shared addresses UI model, running both steps on the injected dispatcher.
 */
package com.dorvano.moov.invoice.impl.domain.usecase

import com.dorvano.moov.invoice.impl.data.model.response.toAddressesUiModel
import com.dorvano.moov.invoice.impl.domain.repository.InvoiceRepository
import com.dorvano.moov.invoice.shared.model.AddressesUiModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class GetAddressesUseCaseImpl @Inject constructor(
    private val repository: InvoiceRepository,
    private val dispatcher: CoroutineDispatcher,
) : GetAddressesUseCase {
    /**
     * Each collection fetches again, and nothing is cached between collectors.
     */
    override operator fun invoke(): Flow<AddressesUiModel> = flow {
        emit(repository.getAddresses())
    }.map { response ->
        response.toAddressesUiModel()
    }.flowOn(dispatcher)
}
