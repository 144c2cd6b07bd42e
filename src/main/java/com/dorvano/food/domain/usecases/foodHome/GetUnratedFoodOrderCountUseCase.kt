/*
 * Fetches the number of unrated food orders as a cold Flow that takes no input. It emits Loading,
 * then passes the repository result through GetUnratedFoodOrderCountEventHandler and emits that
 * event. The IO-qualified dispatcher goes to the FlowUseCase base class.
 */
package com.dorvano.food.domain.usecases.foodHome

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.food.repository.GetirFoodOrderRepository
import com.dorvano.getirfood.domain.model.responseevents.foodHome.ResponseEventGetUnratedFoodOrderCount
import com.dorvano.getirfood.domain.responseEventHandlers.foodHome.GetUnratedFoodOrderCountEventHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class GetUnratedFoodOrderCountUseCase @Inject constructor(
    private val orderRepository: GetirFoodOrderRepository,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher
) : FlowUseCase<Unit, ResponseEventGetUnratedFoodOrderCount>(dispatcher) {
    override suspend fun getExecutable(params: Unit): Flow<ResponseEventGetUnratedFoodOrderCount> = flow {
        emit(ResponseEventGetUnratedFoodOrderCount.Loading)
        val eventHandler = GetUnratedFoodOrderCountEventHandler()
        // The repository call runs only when the flow is collected, and each collection repeats
        // it. Errors from the call are not caught here.
        val responseEvent = eventHandler(data = orderRepository.getUnratedFoodOrderCount())
        emit(responseEvent)
    }
}
