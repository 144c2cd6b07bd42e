/*
 * Sends a courier phone number for an order to the order repository and reports the result as a
 * flow: a Loading event, then the handler's translation of the repository reply.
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

internal class FoodLogCourierCallUseCase @Inject constructor(
    private val repository: GetirFoodOrderRepository,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher
) : FlowUseCase<FoodLogCourierCallUseCase.Param, ResponseEventDefault<Unit>>(dispatcher) {

    /**
     * Both fields are plain Strings passed by position as orderId then courierNumber, so the
     * compiler will not catch them being swapped.
     */
    data class Param(val orderId: String, val courierNumber: String)

    override suspend fun getExecutable(params: Param): Flow<ResponseEventDefault<Unit>> {
        /**
         * The repository call runs only when the flow is collected, and collecting it again
         * repeats the call.
         */
        return flow {
            emit(ResponseEventDefault.Loading)
            emit(
                FoodDefaultResponseEventHandler.invoke(
                    repository.sendCourierNumber(
                        params.orderId,
                        params.courierNumber
                    )
                )
            )
        }
    }
}
