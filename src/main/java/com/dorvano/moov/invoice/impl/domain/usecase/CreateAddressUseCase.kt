/*
 * Contract for creating an address, where the returned flow yields the created result as a UI
 * model.
 */
package com.dorvano.moov.invoice.impl.domain.usecase

import com.dorvano.moov.invoice.impl.data.model.request.UpsertAddressRequest
import com.dorvano.moov.invoice.impl.domain.model.UpsertAddressUiModel
import kotlinx.coroutines.flow.Flow

interface CreateAddressUseCase {
    fun createAddress(request: UpsertAddressRequest): Flow<UpsertAddressUiModel>
}
