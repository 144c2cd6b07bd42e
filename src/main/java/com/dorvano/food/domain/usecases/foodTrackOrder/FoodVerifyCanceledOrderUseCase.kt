/*
 * Cancels a food order as a flow, taking the order id as the plain string parameter. It emits
 * loading, calls the repository's cancel request, and converts the result through the default
 * response handler into a Unit-typed event.
 */
package com.dorvano.food.domain.usecases.foodTrackOrder

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.food.repository.GetirFoodOrderRepository
import com.dorvano.getirfood.domain.model.responseevents.ResponseEventDefault
import com.dorvano.getirfood.domain.responseEventHandlers.FoodDefaultResponseEventHandler

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FoodVerifyCanceledOrderUseCase @Inject constructor(
    private val repository: GetirFoodOrderRepository,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher,
) : FlowUseCase<String, ResponseEventDefault<Unit>>(dispatcher) {

    override suspend fun getExecutable(param: String): Flow<ResponseEventDefault<Unit>> =
        flow {
            // Loading is emitted before the repository call so observers can show progress while
            // the cancel request runs.
            emit(ResponseEventDefault.Loading)
            emit(
                FoodDefaultResponseEventHandler
                    .invoke(repository.cancelOrder(param))
            )
        }
}
