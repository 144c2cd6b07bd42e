/*
 * Loads the restaurant dashboard as a cold Flow built from Params. It emits Loading, clears the
 * cached restaurant JSON, asks the order repository for the dashboard and emits the event that
 * GetRestaurantDashboardEventHandler produces. The nested Params carries the location, address and
 * sorting options, and the Main-qualified dispatcher goes to the FlowUseCase base class.
 */
package com.dorvano.food.domain.usecases.foodHome

import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonlibrary.di.module.GetirMainDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.food.repository.GetirFoodCommonRepository
import com.dorvano.food.repository.GetirFoodOrderRepository
import com.dorvano.getirfood.domain.model.business.FilterQuery
import com.dorvano.getirfood.domain.model.responseevents.foodHome.ResponseEventGetRestaurantDashboard
import com.dorvano.getirfood.domain.responseEventHandlers.foodHome.GetRestaurantDashboardEventHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class GetRestaurantDashboardUseCase @Inject constructor(
    private val orderRepository: GetirFoodOrderRepository,
    private val commonRepository: GetirFoodCommonRepository,
    @GetirMainDispatcher dispatcher: CoroutineDispatcher
) : FlowUseCase<GetRestaurantDashboardUseCase.Params, ResponseEventGetRestaurantDashboard>(dispatcher) {
    override suspend fun getExecutable(params: Params): Flow<ResponseEventGetRestaurantDashboard> = flow {
        emit(ResponseEventGetRestaurantDashboard.Loading)
        // This runs before the fetch, so the cache is overwritten with an empty string on every
        // collection, even when getDashboard later throws.
        commonRepository.cacheRestaurantJson(modelToJson = "")
        val eventHandler = GetRestaurantDashboardEventHandler()
        // A null clientLocation sends null latitude, longitude and accuracy, and a null
        // destinationAddress sends a null addressId. The repository receives these nulls as they
        // are.
        val responseEvent = eventHandler(
            data = orderRepository.getDashboard(
                latitude = params.clientLocation?.latitude,
                longitude = params.clientLocation?.longitude,
                accuracy = params.clientLocation?.accuracy,
                addressId = params.destinationAddress?.id,
                dpTrackId = params.dpTrackId,
                navigationButtonsVersion = params.navigationButtonsVersion,
                shouldUseNewSorting = params.shouldUseNewSorting
            )
        )
        emit(responseEvent)
    }

    /**
     * Holds the inputs for one dashboard request, and navigationButtonsVersion and
     * shouldUseNewSorting are forwarded unchanged to the repository.
     */
    data class Params(
        val showLoading: Boolean,
        val query: FilterQuery?,
        val clientLocation: LatLon?,
        val destinationAddress: AddressBO?,
        val dpTrackId: String?,
        val navigationButtonsVersion: Int,
        val shouldUseNewSorting: Boolean
    )
}
