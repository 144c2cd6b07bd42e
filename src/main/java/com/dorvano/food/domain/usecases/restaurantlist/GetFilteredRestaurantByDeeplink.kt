/*
 * Builds a cold flow that first reports loading and then the restaurant list the repository
 * returns for a deeplink id, turned into a response event by
 * FoodFilteredRestaurantListFromDeeplink. The injected dispatcher is passed only to the
 * FlowUseCase base class, and getExecutable gives back the flow that emits both events in order.
 */
package com.dorvano.food.domain.usecases.restaurantlist

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.food.repository.GetirFoodRestaurantListRepository
import com.dorvano.getirfood.domain.model.responseevents.restaurantlist.ResponseEventFilteredRestaurantListFromDeeplink
import com.dorvano.getirfood.domain.responseEventHandlers.restaurantlist.FoodFilteredRestaurantListFromDeeplink
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@StabilityInferred(parameters = 0)
class GetFilteredRestaurantByDeeplink @Inject constructor(
    private val repository: GetirFoodRestaurantListRepository,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher,
) : FlowUseCase<GetFilteredRestaurantByDeeplink.Param, ResponseEventFilteredRestaurantListFromDeeplink>(dispatcher) {

    override suspend fun getExecutable(param: Param): Flow<ResponseEventFilteredRestaurantListFromDeeplink> = flow {

        emit(
            ResponseEventFilteredRestaurantListFromDeeplink.StartLoading
        )

        // The repository call runs only after StartLoading is emitted, so collectors always see
        // the loading event first; if the call throws, the error leaves this flow after that
        // event.
        emit(FoodFilteredRestaurantListFromDeeplink.invoke(repository.getFilteredRestaurantListFromDeeplink(param.foodDeepLinkId)))

    }

    /**
     * A null foodDeepLinkId is handed to the repository unchanged, with no check here.
     */
    data class Param(val foodDeepLinkId: String?)
}
