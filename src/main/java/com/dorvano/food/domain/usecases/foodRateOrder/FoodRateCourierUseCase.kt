/*
 * Sends a courier rating for a food order and reports the outcome as events: Loading, then
 * FoodRateResponseHandler's conversion of the repository response into a ResponseEventDefault of
 * RateFoodOrderDTO. Param bundles the four values the repository call needs.
 */
package com.dorvano.food.domain.usecases.foodRateOrder

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.food.repository.GetirFoodOrderRepository
import com.dorvano.getirfood.domain.model.dto.RateFoodOrderDTO
import com.dorvano.getirfood.domain.model.responseEventHandlers.foodRateOrder.FoodRateResponseHandler
import com.dorvano.getirfood.domain.model.responseevents.ResponseEventDefault
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@StabilityInferred(parameters = 0)
class FoodRateCourierUseCase @Inject constructor(
    private val repository: GetirFoodOrderRepository,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher,
) : FlowUseCase<FoodRateCourierUseCase.Param, ResponseEventDefault<RateFoodOrderDTO>>(dispatcher) {

    /**
     * Holds one rating submission; courierNote may be null and chips may be empty, and the
     * repository receives both as given.
     */
    @StabilityInferred(parameters = 0)
    data class Param(val orderId: String, val rating: Int, val courierNote: String?, val chips: List<String>)

    override suspend fun getExecutable(params: Param): Flow<ResponseEventDefault<RateFoodOrderDTO>> {
        /**
         * Each collection submits the rating again, because the request runs inside the cold flow
         * body.
         */
        return flow {
            emit(ResponseEventDefault.Loading)
            val resEvent = FoodRateResponseHandler(repository.rateCourier(params.orderId, params.rating, params.courierNote, params.chips))
            emit(resEvent)
        }
    }
}
