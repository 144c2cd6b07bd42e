/*
 * Fetches courier tip details for one food order and streams them as events: Loading first, then
 * the repository response wrapped by FoodCourierTipDetailResponseHandler. The string parameter is
 * the food order id.
 */
package com.dorvano.food.domain.usecases.foodRateOrder

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.food.repository.GetirFoodOrderRepository
import com.dorvano.getirfood.domain.model.responseEventHandlers.foodRateOrder.FoodCourierTipDetailResponseHandler
import com.dorvano.getirfood.domain.model.responseevents.ResponseEventCourierTipDetail
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@StabilityInferred(parameters = 0)
class FoodCourierTipDetailUseCase @Inject constructor(
    private val repository: GetirFoodOrderRepository,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher,
) : FlowUseCase<String, ResponseEventCourierTipDetail>(dispatcher) {
    override suspend fun getExecutable(params: String): Flow<ResponseEventCourierTipDetail> {
        // A cold flow, so collecting it twice issues two requests.
        return flow {
            emit(ResponseEventCourierTipDetail.Loading)
            // Passed by name as foodOrderId; a failure here reaches the collector after Loading.
            val resEvent = FoodCourierTipDetailResponseHandler(repository.getCourierTipDetails(foodOrderId = params))
            emit(resEvent)
        }
    }
}
