/*
 * Turns one restaurant detail request into a cold flow of events: first Loading, then whatever
 * GetRestaurantDetailEventHandler builds from the repository's Resource. The dispatcher is only
 * handed on to FlowUseCase.
 */
package com.dorvano.food.restaurantdetail.domain.usecase

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.food.restaurantdetail.common.event.RestaurantDetailResponseEvent
import com.dorvano.food.restaurantdetail.domain.eventhandler.GetRestaurantDetailEventHandler
import com.dorvano.food.restaurantdetail.domain.repository.RestaurantDetailRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetRestaurantDetailUseCase @Inject constructor(
    private val repository: RestaurantDetailRepository,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher
) : FlowUseCase<GetRestaurantDetailUseCase.Params, RestaurantDetailResponseEvent>(dispatcher) {

    override suspend fun getExecutable(params: Params): Flow<RestaurantDetailResponseEvent> {
        // The flow is cold, so the repository call runs again for every collector. Loading is
        // emitted before the suspend call, so the collector can show progress while it waits.
        return flow {
            emit(RestaurantDetailResponseEvent.Loading)
            val result = repository.getRestaurantDetail(
                params.restaurantId,
                params.adTrackingId
            )
            emit(GetRestaurantDetailEventHandler(result))
        }
    }

    data class Params(
        val restaurantId: String?,
        val adTrackingId: String?
    )
}
