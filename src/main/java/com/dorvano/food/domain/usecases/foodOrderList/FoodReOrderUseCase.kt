/*
 * Repeats an earlier food order as a flow of events. Loading is emitted first, then the repository
 * is asked to repeat foodOrderId for addressId. FoodReOrderEventHandler maps the response into the
 * second and final event.
 */
package com.dorvano.food.domain.usecases.foodOrderList

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.food.domain.responseEventHandlers.foodOrderList.FoodReOrderEventHandler
import com.dorvano.food.domain.responseevents.foodOrderList.ResponseEventFoodReOrder
import com.dorvano.food.repository.GetirFoodOrderRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FoodReOrderUseCase @Inject constructor(
    private val repository: GetirFoodOrderRepository,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher
) : FlowUseCase<FoodReOrderUseCase.Param, ResponseEventFoodReOrder>(dispatcher) {

    override suspend fun getExecutable(params: Param): Flow<ResponseEventFoodReOrder> =
        flow {
            emit(ResponseEventFoodReOrder.Loading)
            // Nothing else is emitted between Loading and this result, so collectors see exactly
            // two events per collection.
            FoodReOrderEventHandler.invoke(
                repository.repeatFoodOrder(params.foodOrderId, params.addressId)
            ).also {
                emit(it)
            }
        }

    /**
     * Both ids are non-null here, unlike the nullable addressId used when listing previous orders.
     */
    data class Param(val foodOrderId: String, val addressId: String)
}
