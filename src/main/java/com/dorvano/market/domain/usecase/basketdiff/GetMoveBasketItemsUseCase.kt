/*
 * Loads the difference between two address baskets for a warehouse and exposes it as a flow of
 * BasketDiffEvent values. The flow first emits Loading, then calls the repository once and emits a
 * single Success or Error based on the response.
 */
package com.dorvano.market.domain.usecase.basketdiff

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.market.domain.model.BasketDiffEvent
import com.dorvano.market.repository.BasketDiffRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class GetMoveBasketItemsUseCase @Inject constructor(
    private val basketDiffRepository: BasketDiffRepository,
    @GetirIoDispatcher private val ioDispatcher: CoroutineDispatcher
) : FlowUseCase<GetMoveBasketItemsUseCase.Params, BasketDiffEvent>(ioDispatcher) {
    data class Params(
        val sourceAddressId: String,
        val sourceDomainType: Int,
        val destinationAddressId: String,
        val destinationDomainType: Int,
        val warehouseId: String,
    )

    override suspend fun getExecutable(params: Params): Flow<BasketDiffEvent> {
        return flow {
            emit(BasketDiffEvent.Loading)
            val response = basketDiffRepository.getBasketDiff(
                params.sourceAddressId,
                params.sourceDomainType,
                params.destinationAddressId,
                params.destinationDomainType,
                params.warehouseId
            )
            // A Success response counts only if it has a data object with a non-empty products
            // list; a null data object, a null list or an empty list gives an Error with no code.
            if (response is Resource.Success) {
                response.data.data?.let { data ->
                    data.products?.let { products ->
                        if (products.isNotEmpty())
                            emit(BasketDiffEvent.Success(data))
                        else emit(BasketDiffEvent.Error())
                    } ?: run {
                        emit(BasketDiffEvent.Error())
                    }

                } ?: emit(BasketDiffEvent.Error())
            } else if (response is Resource.Failure) {
                // A Failure keeps the repository's error code in the Error event; any other
                // response type leaves Loading as the only emission.
                emit(BasketDiffEvent.Error(response.error.code))
            }
        }
    }
}
