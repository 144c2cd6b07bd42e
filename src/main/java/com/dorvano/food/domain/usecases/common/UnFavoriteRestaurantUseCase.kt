/*
 * Runs an unfavorite request for one restaurant as a cold flow. The flow first emits Loading, then
 * emits one event that ChangeFavoriteStatusEventHandler builds from the repository result. Each
 * new collection sends the request again.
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

class UnFavoriteRestaurantUseCase @Inject constructor(
        private val repository: GetirFoodCommonRepository,
        @GetirIoDispatcher dispatcher: CoroutineDispatcher
) : FlowUseCase<UnFavoriteRestaurantUseCase.Param, ResponseEventChangeFavoriteStatus>(dispatcher) {
    /**
     * Carries only the id of the restaurant to unfavorite.
     */
    data class Param(val restaurantId: String)

    override suspend fun getExecutable(params: Param): Flow<ResponseEventChangeFavoriteStatus> = flow {
        /**
         * Loading is emitted before the repository call suspends, so collectors can show progress.
         */
        emit(ResponseEventChangeFavoriteStatus.Loading)
        /**
         * The handler is held as a value and called like a function below to turn the raw result
         * into a response event.
         */
        val onUnFavoriteRestaurant = ChangeFavoriteStatusEventHandler
        val result = repository.unFavoriteRestaurant(params.restaurantId)
        val onUnFavoriteResponse = onUnFavoriteRestaurant(result)
        emit(onUnFavoriteResponse)
    }
}
