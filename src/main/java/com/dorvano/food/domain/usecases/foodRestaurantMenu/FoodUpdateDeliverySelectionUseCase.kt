/*
 * Sends the chosen delivery type to the repository's basket-amount update and emits the handler's
 * mapping of that result as a single ResponseEventDeliverySelection.
 */
package com.dorvano.food.domain.usecases.foodRestaurantMenu

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.food.domain.responseEventHandlers.restaurantMenu.UpdateDeliverySelectionEventHandler
import com.dorvano.food.domain.responseevents.restaurantMenu.ResponseEventDeliverySelection
import com.dorvano.food.repository.GetirFoodRestaurantRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flow

class FoodUpdateDeliverySelectionUseCase @Inject constructor(
    private val repository: GetirFoodRestaurantRepository,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher
) : FlowUseCase<FoodUpdateDeliverySelectionUseCase.Data, ResponseEventDeliverySelection>(dispatcher) {

    /**
     * Unlike the menu and review use cases, no Loading event is emitted first, so collectors
     * receive only the final event.
     */
    override suspend fun getExecutable(params: Data) = flow {
        // A fresh handler is constructed on every collection of the flow.
        val responseEventHandler = UpdateDeliverySelectionEventHandler()
        val responseEvent = repository.updateBasketAmounts(
            deliveryType = params.deliveryType
        ).let { responseEventHandler.invoke(data = it) }
        emit(responseEvent)
    }

    /**
     * deliveryType is passed straight through with no range check in this class.
     */
    data class Data(val deliveryType: Int)
}
