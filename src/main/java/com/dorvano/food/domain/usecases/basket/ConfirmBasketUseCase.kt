/*
 * Confirms the food basket as a two-event stream: Loading, then the repository result mapped
 * through ConfirmFoodBasketEventHandler. Unlike the address and advert use cases, it takes its
 * dispatcher from the main-qualified binding.
 */
package com.dorvano.food.domain.usecases.basket

import com.dorvano.commonlibrary.di.module.GetirMainDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.food.domain.responseEventHandlers.basket.ConfirmFoodBasketEventHandler
import com.dorvano.food.domain.responseevents.basket.ResponseEventConfirmFoodBasket
import com.dorvano.food.repository.GetirFoodOrderRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ConfirmBasketUseCase @Inject constructor(
    private val repository: GetirFoodOrderRepository,
    @GetirMainDispatcher dispatcher: CoroutineDispatcher
) : FlowUseCase<Int?, ResponseEventConfirmFoodBasket>(dispatcher) {
    /**
     * params may be null and is forwarded as is, with no default put in its place here.
     */
    override suspend fun getExecutable(params: Int?): Flow<ResponseEventConfirmFoodBasket> = flow {
        // The flow body runs in order on each collection, so Loading always reaches the collector
        // before confirmFoodBasket is called.
        emit(ResponseEventConfirmFoodBasket.Loading)
        emit(
            ConfirmFoodBasketEventHandler.invoke(
                repository.confirmFoodBasket(params)
            )
        )
    }
}
