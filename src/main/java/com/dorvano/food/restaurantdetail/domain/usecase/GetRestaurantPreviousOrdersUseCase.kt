/*
 * Wraps the repository's previous-orders call in a cold flow. The flow emits Loading, then the
 * event that GetRestaurantPreviousOrdersEventHandler makes from the returned Resource, in the same
 * pattern as the restaurant detail use case.
 */
package com.dorvano.food.restaurantdetail.domain.usecase

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.food.restaurantdetail.common.event.RestaurantPreviousOrdersResponseEvent
import com.dorvano.food.restaurantdetail.domain.eventhandler.GetRestaurantPreviousOrdersEventHandler
import com.dorvano.food.restaurantdetail.domain.repository.RestaurantDetailRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetRestaurantPreviousOrdersUseCase @Inject constructor(
    private val repository: RestaurantDetailRepository,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher
) : FlowUseCase<GetRestaurantPreviousOrdersUseCase.Params, RestaurantPreviousOrdersResponseEvent>(dispatcher) {

    override suspend fun getExecutable(params: Params): Flow<RestaurantPreviousOrdersResponseEvent> {
        // Nothing runs until the flow is collected. If getPreviousOrders throws, the exception
        // reaches the collector after Loading has already been emitted.
        return flow {
            emit(RestaurantPreviousOrdersResponseEvent.Loading)
            val result = repository.getPreviousOrders(
                params.restaurantId
            )
            emit(GetRestaurantPreviousOrdersEventHandler(result))
        }
    }

    /**
     * A null restaurantId is passed to the repository unchanged.
     */
    data class Params(
        val restaurantId: String?
    )
}
