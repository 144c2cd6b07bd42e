/*
 * Fetches the basket progress bar status for the destination address from the repository, as a
 * flow run on the IO dispatcher. The flow emits at most once, and only when a destination address
 * exists and the repository returns Resource.Success. Any other resource ends the flow without
 * emitting. The emitted status is wrapped in the single event subtype.
 */
package com.dorvano.market.domain.usecase.basket

import com.dorvano.common.feature.basketprogressbar.abtest.BasketProgressStatusVariant.BasketProgressBarStatus
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.core.repository.AddressRepository
import com.dorvano.market.repository.BasketProgressBarRepositoryNew
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetBasketProgressBarUseCase @Inject constructor(
    private val basketProgressBarRepository: BasketProgressBarRepositoryNew,
    private val addressRepository: AddressRepository,
    @GetirIoDispatcher private val ioDispatcher: CoroutineDispatcher
) {

    suspend fun fetchBasketProgressBar(): Flow<BasketProgressBarEvent.Success> {
        return flow {
            val destinationAddress = addressRepository.destinationAddress
            if (destinationAddress != null) {

                // The address is read from the repository a second time here. A null id becomes an
                // empty string, and that empty string is still passed to the repository.
                val destinationAddressId = addressRepository.destinationAddress?.id ?: ""

                val result = basketProgressBarRepository.getBasketProgressBar(addressId = destinationAddressId)
                if (result is Resource.Success) {
                    // The data is cast to BasketProgressBarStatus; if it holds any other type, the
                    // cast throws a ClassCastException inside the flow.
                    emit(BasketProgressBarEvent.Success(result.data as BasketProgressBarStatus))
                }
            }
        }.flowOn(ioDispatcher)
    }

    /**
     * This sealed hierarchy has only one subtype, so a when over it needs only the Success branch.
     */
    sealed class BasketProgressBarEvent {
        data class Success(val basketProgressBarStatus: BasketProgressBarStatus) : BasketProgressBarEvent()
    }
}
