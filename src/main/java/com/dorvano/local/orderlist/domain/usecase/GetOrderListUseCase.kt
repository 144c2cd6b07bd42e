/*
 * Turns a repository call into a cold Flow that emits one ResultState per collection.
 * loadOrderList reads the current destination address id, passes it with the page to
 * ArtisanOrderListRepository.getOrderList, and maps the Resource outcome to Success with UI
 * models, Error with the GetirError, or Loading.
 */
package com.dorvano.local.orderlist.domain.usecase

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.model.GetirError
import com.dorvano.core.repository.AddressRepository
import com.dorvano.local.orderlist.data.mapper.toOrderListUIModels
import com.dorvano.local.orderlist.domain.model.ListOrderUIModel
import com.dorvano.local.orderlist.domain.repository.ArtisanOrderListRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetOrderListUseCase @Inject constructor(
    private val repository: ArtisanOrderListRepository,
    private val addressRepository: AddressRepository
) {

    data class Params(val page: Int)

    sealed class ResultState {
        data object Loading : ResultState()
        data class Success(val data: List<ListOrderUIModel>) : ResultState()
        data class Error(val error: GetirError) : ResultState()
    }

    private fun getDestinationAddressId(): String? {
        return addressRepository.destinationAddress?.id
    }

    /**
     * Because the body runs inside flow, each collect re-reads the address and repeats the network
     * call, and nothing is emitted before that call returns.
     */
    fun loadOrderList(page: Int): Flow<ResultState> = flow {
        val addressId = getDestinationAddressId()
        val result = repository.getOrderList(page, addressId)
        when (result) {
            is Resource.Success -> {
                // A missing payload gives Success with an empty list, not Error.
                val orders = result.data.data?.toOrderListUIModels() ?: emptyList()
                emit(ResultState.Success(orders))
            }
            is Resource.Failure -> {
                emit(ResultState.Error(result.error))
            }
            is Resource.Loading -> {
                emit(ResultState.Loading)
            }
        }
    }
}
