/*
 * Contract for updating an existing address: it takes the upsert request body and the address id
 * and returns a flow of the mapped result.
 */
package com.dorvano.moov.invoice.impl.domain.usecase

import com.dorvano.moov.invoice.impl.data.model.request.UpsertAddressRequest
import com.dorvano.moov.invoice.impl.domain.model.UpsertAddressUiModel
import kotlinx.coroutines.flow.Flow

interface UpdateAddressUseCase {

    /* region functions */
    fun updateAddress(
        request: UpsertAddressRequest,
        addressId: String
    ): Flow<UpsertAddressUiModel>
    /* endregion */
}
