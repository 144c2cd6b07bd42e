/*
 * Marks a restaurant as a favourite through the common food repository and reports the outcome as
 * a stream of change-favourite-status events. The flow first emits Loading. It then passes the
 * repository's response to ChangeFavoriteStatusEventHandler and emits the event that handler
 * returns.
 */
package com.dorvano.food.domain.usecases.common

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.food.repository.GetirFoodCommonRepository
import com.dorvano.getirfood.domain.model.responseevents.common.ResponseEventChangeFavoriteStatus
import com.dorvano.getirfood.domain.responseEventHandlers.common.ChangeFavoriteStatusEventHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class FavoriteRestaurantUseCase @Inject constructor(
    private val repository: GetirFoodCommonRepository,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher
) : FlowUseCase<FavoriteRestaurantUseCase.Param, ResponseEventChangeFavoriteStatus>(dispatcher) {

    /**
     * Wraps the single restaurant id so it fits the base class's one-parameter contract.
     */
    data class Param(val restaurantId: String)

    /**
     * The flow is cold, so the repository call runs only when a collector starts. Each new
     * collection calls the repository again.
     */
    override suspend fun getExecutable(param: Param): Flow<ResponseEventChangeFavoriteStatus> = flow {
        /**
         * Loading is emitted before the repository call, so collectors see it while that call is
         * still pending.
         */
        emit(ResponseEventChangeFavoriteStatus.Loading)
        emit(
            ChangeFavoriteStatusEventHandler
                .invoke(repository.favoriteRestaurant(param.restaurantId))
        )
    }
}
