/*
 * Runs a restaurant search as a cold flow: StartLoading, then one event built by
 * GetSearchRestaurantEventHandler from the repository's resource. Param carries the keyword,
 * optional location, deeplink flag, search version number, optional filters and optional
 * auto-suggest transaction id, and passes them straight through. Each new collection repeats the
 * request.
 */
package com.dorvano.food.domain.usecases.search

import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.food.repository.GetirFoodSearchTabRepository
import com.dorvano.getirfood.domain.model.business.FilterQuery
import com.dorvano.getirfood.domain.model.responseevents.search.ResponseEventGetSearchRestaurant
import com.dorvano.getirfood.domain.responseEventHandlers.search.GetSearchRestaurantEventHandler
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetSearchRestaurantUseCase @Inject constructor(
    private val repository: GetirFoodSearchTabRepository,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher,
) : FlowUseCase<GetSearchRestaurantUseCase.Param, ResponseEventGetSearchRestaurant>(dispatcher) {

    override suspend fun getExecutable(params: Param): Flow<ResponseEventGetSearchRestaurant> = flow<ResponseEventGetSearchRestaurant> {
        emit(ResponseEventGetSearchRestaurant.StartLoading)
        // The arguments are positional, so their order must match searchRestaurants' parameter
        // list; swapping the two nullable fields would still compile.
        val resource =
            repository.searchRestaurants(
                params.searchKeyword,
                params.searchLatLon,
                params.searchViaDeeplink,
                params.newFoodSearchVersion,
                params.filterQuery,
                params.autoSuggestTransactionId
            )
        emit(GetSearchRestaurantEventHandler.invoke(resource))
    }

    /**
     * The nullable fields (location, filters, transaction id) are passed through as null, not
     * replaced with defaults.
     */
    data class Param(
        val searchKeyword: String,
        val searchLatLon: LatLon?,
        val searchViaDeeplink: Boolean,
        val newFoodSearchVersion: Int,
        val filterQuery: FilterQuery?,
        val autoSuggestTransactionId: String?,
    )
}
