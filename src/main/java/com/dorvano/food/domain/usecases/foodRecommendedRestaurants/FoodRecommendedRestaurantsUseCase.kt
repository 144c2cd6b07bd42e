/*
 * Fetches recommended restaurants for a location and an optional address as a flow of response
 * events. Callers supply a Param, and collecting the flow emits a loading event, calls the
 * repository, and emits the repository's result as mapped by the event handler. The dispatcher is
 * passed straight to the FlowUseCase constructor.
 */
package com.dorvano.food.domain.usecases.foodRecommendedRestaurants

import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.food.repository.GetirRecommendedRestaurantsRepository
import com.dorvano.getirfood.domain.model.responseevents.foodRecommendedRestaurants.ResponseEventGetRecommendedData
import com.dorvano.getirfood.domain.responseEventHandlers.foodRecommendedRestaurants.FoodRecommendedRestaurantsEventHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class FoodRecommendedRestaurantsUseCase @Inject constructor(
    private val repository: GetirRecommendedRestaurantsRepository,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher
) : FlowUseCase<FoodRecommendedRestaurantsUseCase.Param, ResponseEventGetRecommendedData>(dispatcher) {

    /**
     * Emits Loading, then the single result.
     */
    override suspend fun getExecutable(param: Param): Flow<ResponseEventGetRecommendedData> = flow {
        // Loading is emitted before the repository call, so collectors receive it while that call
        // suspends.
        emit(ResponseEventGetRecommendedData.Loading)
        // The repository runs only when the flow is collected, not when getExecutable is called.
        emit(
            FoodRecommendedRestaurantsEventHandler.instance(
                repository.getRecommendedRestaurants(
                    clientLocation = param.latLon,
                    selectedAddressId = param.addressId
                )
            )
        )
    }

    /**
     * addressId may be null and goes unchanged to the repository as selectedAddressId.
     */
    data class Param(
        val latLon: LatLon,
        val addressId: String?
    )
}
