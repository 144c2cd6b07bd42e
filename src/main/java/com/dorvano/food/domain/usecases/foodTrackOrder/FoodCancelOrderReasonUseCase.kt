/*
 * Provides the order-cancellation reasons as a cold flow. Each collection first emits a Loading
 * event. It then fetches the reasons from the order repository and turns the raw reply into a
 * ResponseEventOrderCancelReason through the shared handler instance. The base class receives the
 * IO-qualified dispatcher.
 */
package com.dorvano.food.domain.usecases.foodTrackOrder

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.food.repository.GetirFoodOrderRepository
import com.dorvano.getirfood.domain.model.responseevents.foodTrackOrder.ResponseEventOrderCancelReason
import com.dorvano.getirfood.domain.responseEventHandlers.foodTrackOrder.FoodOrderCancelReasonEventHandler
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class FoodCancelOrderReasonUseCase @Inject constructor(
    private val repository: GetirFoodOrderRepository,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher
) : FlowUseCase<Unit, ResponseEventOrderCancelReason>(dispatcher) {

    override suspend fun getExecutable(params: Unit): Flow<ResponseEventOrderCancelReason> {
        return flow {
            // Loading goes out before the repository call, so a collector can show progress while
            // the request is in flight.
            emit(ResponseEventOrderCancelReason.Loading)
            emit(
                FoodOrderCancelReasonEventHandler.instance.invoke(
                    repository.getOrderCancelReason()
                )
            )
        }
    }
}
