/*
 * Fetches the destination address from AddressRepository inside withContext on the injected IO
 * dispatcher, then resumes the caller with the result; the result is nullable.
 */
package com.dorvano.market.domain.usecase.common

import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.core.repository.AddressRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetAddressUseCase
@Inject constructor(
    private val addressRepository: AddressRepository,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) {
    suspend fun getAddress(): AddressBO? = withContext(dispatcher) {
        addressRepository.getDestinationAddress()
    }
}
