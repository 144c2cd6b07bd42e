/*
 * Turns a reorder request into a cold flow of response events. When the flow is collected, it
 * first emits Loading, then asks the repository to repeat the given order at the given address. It
 * then emits the event that FoodReOrderEventHandler builds from the repository result. The
 * dispatcher is handed to FlowUseCase.
 */
package com.dorvano.food.domain.usecases.foodOrderDetail

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.food.domain.responseEventHandlers.orderDetail.FoodReOrderEventHandler
import com.dorvano.food.domain.responseevents.orderDetail.ResponseEventFoodReOrder
import com.dorvano.food.repository.GetirFoodOrderRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FoodReOrderUseCase @Inject constructor(val repository: GetirFoodOrderRepository, @GetirIoDispatcher dispatcher: CoroutineDispatcher) : FlowUseCase<FoodReOrderUseCase.Param, ResponseEventFoodReOrder>(dispatcher) {
    override suspend fun getExecutable(params: Param): Flow<ResponseEventFoodReOrder> {
        return flow {
            // Loading goes out before the repository call, so collectors see it while the call is
            // pending.
            emit(ResponseEventFoodReOrder.Loading)
            val eventHandler = FoodReOrderEventHandler
            val result = repository.repeatFoodOrder(params.foodOrderId, params.addressId)
            emit(eventHandler.invoke(result))
        }
    }

    /**
     * Both ids are passed unchanged to repeatFoodOrder, order id first.
     */
    data class Param(
            val foodOrderId: String,
            val addressId: String
    )
}
