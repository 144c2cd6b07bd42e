/*
 * Returns the destination address currently held by the address repository, wrapped as a success
 * result.
 */
package com.dorvano.food.domain.usecases.common

import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.core.repository.AddressRepository
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class GetDestinationAddressUseCase @Inject constructor(
    private val repository: AddressRepository,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher
) : SingleUseCase<Unit, AddressBO?>(dispatcher) {

    /**
     * A missing destination is not treated as an error. A null address comes back as
     * Resource.Success(null), so callers must check the value itself, not only the Resource type.
     */
    override suspend fun getExecutable(params: Unit): Resource<AddressBO?> {
        return Resource.Success(repository.destinationAddress)
    }
}
