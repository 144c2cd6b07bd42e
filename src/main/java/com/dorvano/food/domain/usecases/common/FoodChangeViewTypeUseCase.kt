/*
 * Changes the dashboard display type through the common food repository and streams the outcome as
 * view-type events. The flow emits Loading first. It then passes the repository's response to
 * FoodChangeViewTypeEventHandler and emits the event that handler returns.
 */
package com.dorvano.food.domain.usecases.common

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.food.repository.GetirFoodCommonRepository
import com.dorvano.getirfood.domain.model.responseevents.common.ResponseEventFoodChangeViewType
import com.dorvano.getirfood.domain.responseEventHandlers.common.FoodChangeViewTypeEventHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class FoodChangeViewTypeUseCase @Inject constructor(
    private val repository: GetirFoodCommonRepository,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher
) : FlowUseCase<FoodChangeViewTypeUseCase.Param, ResponseEventFoodChangeViewType>(dispatcher) {

    /**
     * viewType is forwarded unchanged. No range check happens here, so the repository decides
     * which values it accepts.
     */
    data class Param(val viewType: Int)

    override suspend fun getExecutable(param: Param): Flow<ResponseEventFoodChangeViewType> = flow {
        /**
         * Emitted first, so collectors can show the pending state before the repository call
         * completes. Like any cold flow, each collection repeats the update.
         */
        emit(ResponseEventFoodChangeViewType.Loading)
        emit(
            FoodChangeViewTypeEventHandler
                .invoke(repository.updateDashboardDisplayType(param.viewType))
        )
    }
}
