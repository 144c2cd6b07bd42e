/*
 * Loads a restaurant menu as a flow of two emissions: Loading first, then the repository result
 * mapped into a ResponseEventRestaurantMenu by FoodGetRestaurantMenuEventHandler. The request
 * model's fields decide which one of three repository lookups runs on each collection.
 */
package com.dorvano.food.domain.usecases.foodRestaurantMenu

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.food.domain.responseEventHandlers.restaurantMenu.FoodGetRestaurantMenuEventHandler
import com.dorvano.food.domain.responseevents.restaurantMenu.ResponseEventRestaurantMenu
import com.dorvano.food.repository.GetirFoodRestaurantRepository
import com.dorvano.getirfood.domain.model.business.RestaurantMenuRequestModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flow

class FoodGetRestaurantMenuUseCase @Inject constructor(
    private val repository: GetirFoodRestaurantRepository,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher
) : FlowUseCase<RestaurantMenuRequestModel, ResponseEventRestaurantMenu>(dispatcher) {
    override suspend fun getExecutable(params: RestaurantMenuRequestModel) = flow {
        emit(ResponseEventRestaurantMenu.Loading)
        val responseEventHandler = FoodGetRestaurantMenuEventHandler
        // Menu lookup prefers restaurant id, then terminal number, then slug
        val responseEvent = with(params) {
            // Branches are tested in order, so a request carrying both restaurantId and terminalNo
            // is looked up by id and the terminal number is ignored; adTrackingId is sent with
            // either of these first two lookups.
            if (restaurantId.isPresent()) {
                repository.getRestaurantMenuById(restaurantId = restaurantId, adTrackingId = adTrackingId)
            } else if (terminalNo.isPresent()) {
                repository.getRestaurantMenuByTerminal(terminalNo = terminalNo, adTrackingId = adTrackingId)
            } else {
                // Reached only when neither id nor terminal number is present, and only
                // restaurantSlug is passed, without adTrackingId.
                repository.getRestaurantMenuBySlug(restaurantSlug = restaurantSlug)
            }
        }.let { responseEventHandler.invoke(data = it) }
        emit(responseEvent)
    }
}
