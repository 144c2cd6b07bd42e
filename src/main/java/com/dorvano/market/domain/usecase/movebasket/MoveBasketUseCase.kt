/*
 * Turns a repository call that moves the basket's products for a warehouse and address into a flow
 * of events, passing the injected IO dispatcher to the base use case. The flow emits Loading
 * first, then at most one Success or Error.
 */
package com.dorvano.market.domain.usecase.movebasket

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.market.domain.model.MoveBasketEvent
import com.dorvano.market.repository.MoveBasketRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flow

class MoveBasketUseCase @Inject constructor(
    private val moveBasketRepository: MoveBasketRepository,
    @GetirIoDispatcher private val ioDispatcher: CoroutineDispatcher
) : FlowUseCase<MoveBasketUseCase.Params, MoveBasketEvent>(ioDispatcher) {

    override suspend fun getExecutable(params: Params) = flow<MoveBasketEvent> {
        emit(MoveBasketEvent.Loading)
        when (val response =
            moveBasketRepository.moveBasket(params.products, params.warehouseId, params.addressId)) {
            is Resource.Success -> {
                // A success whose inner data is null still ends as an Error, with no code.
                response.data.data?.let { model ->
                    emit(MoveBasketEvent.Success(model))
                } ?: emit(MoveBasketEvent.Error())
            }
            is Resource.Failure -> emit(MoveBasketEvent.Error(response.error.code))
            // A Loading result adds no event, so only the initial Loading is seen.
            Resource.Loading -> Unit
        }
    }

    data class Params(
        val products: List<MarketProductBO>,
        val warehouseId: String,
        val addressId: String
    )

}
