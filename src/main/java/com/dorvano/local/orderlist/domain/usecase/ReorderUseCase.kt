/*
 * Runs a reorder request as a cold Flow that emits exactly one ResultState. reorder looks up the
 * destination address id, calls ArtisanOrderListRepository.reorder, and for a successful transport
 * result switches on the response's result code. REORDER_SUCCESS, REORDER_ALL_PRODUCT_MISSING and
 * REORDER_OPTIONS_MISSING map to their own states, and any other code maps to Error(null).
 * Transport failures pass their GetirError through unchanged.
 */
package com.dorvano.local.orderlist.domain.usecase

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.model.GetirError
import com.dorvano.core.repository.AddressRepository
import com.dorvano.local.orderlist.data.mapper.toReorderUIModel
import com.dorvano.local.orderlist.domain.model.ReorderUIModel
import com.dorvano.local.orderlist.domain.repository.ArtisanOrderListRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ReorderUseCase @Inject constructor(
    private val repository: ArtisanOrderListRepository,
    private val addressRepository: AddressRepository
) {
    sealed class ResultState {
        data class Success(val data: ReorderUIModel) : ResultState()
        data class AllProductMissing(val data: ReorderUIModel?, val error: GetirError? = null) : ResultState()
        data class OptionsMissing(val data: ReorderUIModel?, val error: GetirError? = null) : ResultState()
        data class Error(val error: GetirError?) : ResultState()
        data object Loading : ResultState()
    }

    private fun getDestinationAddressId(): String? {
        return addressRepository.destinationAddress?.id
    }

    fun reorder(orderId: String): Flow<ResultState> = flow {
        // With no destination address the call still goes out, with an empty string as addressId.
        val addressId = getDestinationAddressId() ?: ""
        val result = repository.reorder(orderId, addressId)
        when (result) {
            is Resource.Success -> {
                // A null result or null code falls to the else branch and becomes Error(null).
                val responseCode = result.data.result?.code
                val data = result.data.data
                when (responseCode) {
                    REORDER_SUCCESS -> {
                        val uiModel = data?.toReorderUIModel()
                        // Success needs a mapped model, so a null payload turns REORDER_SUCCESS
                        // into Error(null).
                        if (uiModel != null) {
                            emit(ResultState.Success(uiModel))
                        } else {
                            emit(ResultState.Error(null))
                        }
                    }
                    // Unlike success, these states are emitted even when the payload is null, and
                    // their error field stays at its null default.
                    REORDER_ALL_PRODUCT_MISSING -> {
                        emit(ResultState.AllProductMissing(data?.toReorderUIModel()))
                    }
                    REORDER_OPTIONS_MISSING -> {
                        emit(ResultState.OptionsMissing(data?.toReorderUIModel()))
                    }
                    else -> {
                        emit(ResultState.Error(null))
                    }
                }
            }
            is Resource.Failure -> {
                emit(ResultState.Error(result.error))
            }
            Resource.Loading -> {
                emit(ResultState.Loading)
            }
        }
    }

    /**
     * Values compared against result.code of the reorder response.
     */
    companion object {
        /**
         * Response Code: 0
         */
        private const val REORDER_SUCCESS = 0

        /**
         * Response Code: 59
         */
        private const val REORDER_ALL_PRODUCT_MISSING = 59

        /**
         * Response Code: 60
         */
        private const val REORDER_OPTIONS_MISSING = 60
    }
}
