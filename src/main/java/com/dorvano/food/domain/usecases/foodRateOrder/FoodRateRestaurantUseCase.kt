/*
 * Submits a food order rating as a cold flow of response events. Collecting it emits Loading, then
 * suspends on the repository's rateOrder call and emits the event FoodRateResponseHandler builds
 * from that result. The injected IO dispatcher goes to the FlowUseCase base.
 */
package com.dorvano.food.domain.usecases.foodRateOrder

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.food.repository.GetirFoodOrderRepository
import com.dorvano.getirfood.domain.model.dto.RateFoodOrderDTO
import com.dorvano.getirfood.domain.model.responseEventHandlers.foodRateOrder.FoodRateResponseHandler
import com.dorvano.getirfood.domain.model.responseevents.ResponseEventDefault
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class FoodRateRestaurantUseCase @Inject constructor(
    private val repository: GetirFoodOrderRepository,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher
) : FlowUseCase<FoodRateRestaurantUseCase.Param, ResponseEventDefault<RateFoodOrderDTO?>>(dispatcher) {

    /**
     * Collecting again repeats the repository call, since nothing here caches the result.
     */
    override suspend fun getExecutable(param: Param): Flow<ResponseEventDefault<RateFoodOrderDTO?>> = flow {
        emit(ResponseEventDefault.Loading)
        emit(
            FoodRateResponseHandler(
                repository.rateOrder(
                    param.orderId,
                    param.rating,
                    param.restaurantNote,
                    param.taste,
                    param.completeness,
                    param.packaging,
                    param.chipIds
                )
            )
        )
    }

    /**
     * Fields are passed positionally to rateOrder in this order; nullable ones, and chipIds, go
     * through unchanged.
     */
    data class Param(
        val orderId: String,
        val rating: Int,
        val restaurantNote: String?,
        val taste: Boolean?,
        val completeness: Boolean?,
        val packaging: Boolean?,
        val chipIds: List<String>
    )
}
