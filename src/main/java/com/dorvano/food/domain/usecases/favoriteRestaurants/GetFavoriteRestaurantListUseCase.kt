/*
 * Fetches the favorite restaurant list for a location and address as a flow of response events.
 * The base class runs it on the injected IO dispatcher. The flow emits a loading event, passes the
 * repository's answer through the event handler and then emits whatever event the handler returns.
 */
package com.dorvano.food.domain.usecases.favoriteRestaurants

import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.food.repository.GetirFoodFavoriteRestaurantRepository
import com.dorvano.getirfood.domain.model.responseevents.favoriteRestaurant.ResponseEventFavoriteRestaurant
import com.dorvano.getirfood.domain.responseEventHandlers.favoriteRestaurants.GetFavoriteRestaurantListEventHandler
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetFavoriteRestaurantListUseCase @Inject constructor(
    val repository: GetirFoodFavoriteRestaurantRepository,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher
) : FlowUseCase<GetFavoriteRestaurantListUseCase.Param, ResponseEventFavoriteRestaurant>(
    dispatcher
) {
    data class Param(
        val latitudeLongitude: LatLon?,
        val addressId: String?
    )

    override suspend fun getExecutable(params: Param): Flow<ResponseEventFavoriteRestaurant> = flow {
        /**
         * Loading goes out before the suspend repository call, so a collector sees it before any
         * result arrives.
         */
        emit(ResponseEventFavoriteRestaurant.Loading)
        val result = GetFavoriteRestaurantListEventHandler.invoke(
            repository.getFavoriteRestaurants(
                params.latitudeLongitude,
                params.addressId
            )
        )
        emit(result)
    }
}
