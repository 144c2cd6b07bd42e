/*
 * Builds a cold flow that emits a loading event and then the restaurant list fetched for a filter
 * query, wrapped by FoodRestaurantListWithFilterQueryEventHandler. The dispatcher goes only to the
 * FlowUseCase base class, and every collection of the flow runs both steps again, so each
 * collector triggers its own repository call.
 */
package com.dorvano.food.domain.usecases.restaurantlist

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.food.repository.GetirFoodRestaurantListRepository
import com.dorvano.getirfood.domain.model.business.FilterQuery
import com.dorvano.getirfood.domain.model.responseevents.restaurantlist.ResponseEventRestaurantListWithFilterQuery
import com.dorvano.getirfood.domain.responseEventHandlers.restaurantlist.FoodRestaurantListWithFilterQueryEventHandler
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@StabilityInferred(parameters = 0)
class GetRestaurantListWithFilterQuery @Inject constructor(
    private val repository: GetirFoodRestaurantListRepository,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher,
) : FlowUseCase<GetRestaurantListWithFilterQuery.Param, ResponseEventRestaurantListWithFilterQuery>(dispatcher) {

    override suspend fun getExecutable(param: Param): Flow<ResponseEventRestaurantListWithFilterQuery> = flow {

        // Emitted before the suspending fetch so a collector can show loading while the repository
        // works; when the fetch succeeds exactly two events leave the flow, loading first.
        emit(ResponseEventRestaurantListWithFilterQuery.StartLoading)

        emit(
            FoodRestaurantListWithFilterQueryEventHandler.invoke(
                repository.getRestaurantListWithFilterQuery(
                    param.filterQuery
                )
            )
        )
    }

    /**
     * A null filterQuery is forwarded to the repository as is; this use case adds no check of its
     * own.
     */
    data class Param(val filterQuery: FilterQuery?)
}
