/*
 * Contract for loading saved addresses, invoked as a function that yields one UI model.
 */
package com.dorvano.moov.invoice.impl.domain.usecase

import com.dorvano.moov.invoice.shared.model.AddressesUiModel
import kotlinx.coroutines.flow.Flow

interface GetAddressesUseCase {
    operator fun invoke(): Flow<AddressesUiModel>
}
