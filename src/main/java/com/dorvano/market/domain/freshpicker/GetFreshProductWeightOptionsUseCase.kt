/*
 * Fetches a product's weight options from the repository on the IO dispatcher and turns the result
 * into a flow that begins with a loading event and then emits either a success event carrying the
 * options or an error event.
 */
package com.dorvano.market.domain.freshpicker

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.market.domain.model.event.GetFreshProductWeightOptionsEvent
import com.dorvano.market.repository.FreshProductWeightOptionsRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class GetFreshProductWeightOptionsUseCase @Inject constructor(
    val freshProductWeightOptionsRepository: FreshProductWeightOptionsRepository,
    @GetirIoDispatcher val ioDispatcher: CoroutineDispatcher
) : FlowUseCase<GetFreshProductWeightOptionsUseCase.Params, GetFreshProductWeightOptionsEvent>(
    dispatcher = ioDispatcher
) {
    override suspend fun getExecutable(params: Params): Flow<GetFreshProductWeightOptionsEvent> = flow {
        emit(GetFreshProductWeightOptionsEvent.Loading)
        // A null warehouse id is passed to the repository as an empty string.
        val response = freshProductWeightOptionsRepository.getWeightOptions(params.productId, params.addressId, params.warehouseId ?: "")
        when (response) {
            is Resource.Success -> {
                val data = response.data.data
                // A successful response with no data, null options or an empty options list is
                // reported as an error without a code, so Success always carries at least one
                // option.
                if (data != null && data.weightOptions?.isNotEmpty() == true) {
                    emit(GetFreshProductWeightOptionsEvent.Success(data))
                } else {
                    emit(GetFreshProductWeightOptionsEvent.Error())
                }
            }

            is Resource.Failure -> {
                // A failure passes on the error's code.
                emit(GetFreshProductWeightOptionsEvent.Error(response.error.code))
            }

            // A loading resource adds nothing, so the flow ends after the initial Loading event.
            Resource.Loading -> {}
        }
    }

    data class Params(
        val productId: String,
        val addressId: String,
        val warehouseId: String?
    )
}
