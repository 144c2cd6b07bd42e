/*
 * Loads one page of previous food orders as a flow of events. Loading is emitted first, then the
 * repository is queried with the page number and the optional address.
 * FoodPreviousOrderListEventHandler turns the repository's response into the second and final
 * event, and each new collection repeats the repository call.
 */
package com.dorvano.food.domain.usecases.foodOrderList

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.food.domain.responseEventHandlers.foodOrderList.FoodPreviousOrderListEventHandler
import com.dorvano.food.domain.responseevents.foodOrderList.ResponseEventFoodPreviousOrderList
import com.dorvano.food.repository.GetirFoodOrderRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FoodPreviousOrdersUseCase @Inject constructor(
    private val repository: GetirFoodOrderRepository,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher
) : FlowUseCase<FoodPreviousOrdersUseCase.Param, ResponseEventFoodPreviousOrderList>(dispatcher) {

    override suspend fun getExecutable(params: Param): Flow<ResponseEventFoodPreviousOrderList> =
        flow {
            emit(ResponseEventFoodPreviousOrderList.Loading)
            // The handler runs only after the suspending repository call returns, so Loading stays
            // the latest event while the request is in flight.
            FoodPreviousOrderListEventHandler.invoke(
                repository.getFoodOrders(params.pageNumber, params.addressId)
            ).also {
                emit(it)
            }
        }

    data class Param(val pageNumber: Int, val addressId: String?)
}
