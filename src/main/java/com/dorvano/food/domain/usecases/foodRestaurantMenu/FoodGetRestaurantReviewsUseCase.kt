/*
 * Fetches restaurant reviews as a flow: Loading first, then the repository result mapped into a
 * ResponseEventRestaurantReviews by the handler's shared instance. Param's restaurant id, skip
 * count and filter option are passed to the repository unchanged.
 */
package com.dorvano.food.domain.usecases.foodRestaurantMenu

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.food.repository.GetirFoodRestaurantRepository
import com.dorvano.getirfood.domain.model.responseevents.foodRestaurantMenu.ResponseEventRestaurantReviews
import com.dorvano.getirfood.domain.responseEventHandlers.foodRestaurantMenu.FoodGetRestaurantReviewsEventHandler
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flow

class FoodGetRestaurantReviewsUseCase @Inject constructor(
    private val repository: GetirFoodRestaurantRepository,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher
) : FlowUseCase<FoodGetRestaurantReviewsUseCase.Param, ResponseEventRestaurantReviews>(dispatcher) {
    override suspend fun getExecutable(params: Param) = flow {
        emit(ResponseEventRestaurantReviews.Loading)
        // The handler is taken from its shared instance rather than built anew on each collection.
        val responseEventHandler = FoodGetRestaurantReviewsEventHandler.instance
        val responseEvent = repository.getRestaurantReviews(
            restaurantId = params.restaurantId,
            skip = params.skip,
            filterOptionId = params.filterOptionId
        ).let { responseEventHandler.invoke(data = it) }
        emit(responseEvent)
    }

    /**
     * restaurantId and filterOptionId may be null and are forwarded as null; skip gets no bounds
     * check here before reaching the repository.
     */
    data class Param(val restaurantId: String?, val skip: Int, val filterOptionId: String?)
}
