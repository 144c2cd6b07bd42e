/*
 * Contract for deleting an address by id, with the result reported as a toast model.
 */
package com.dorvano.moov.invoice.impl.domain.usecase

import com.dorvano.moov.invoice.impl.domain.model.ToastUiModel
import kotlinx.coroutines.flow.Flow

interface DeleteAddressUseCase {
    fun deleteAddress(addressId: String): Flow<ToastUiModel>
}
