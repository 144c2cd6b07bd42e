/*
 * Wraps the search dashboard request in a cold flow that emits StartLoading and then one result
 * event. GetSearchDashboardEventHandler maps the repository resource to that event. There are no
 * inputs, hence the Unit parameter type.
 */
package com.dorvano.food.domain.usecases.search

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.food.repository.GetirFoodSearchTabRepository
import com.dorvano.getirfood.domain.model.responseevents.search.ResponseEventGetSearchDashboard
import com.dorvano.getirfood.domain.responseEventHandlers.search.GetSearchDashboardEventHandler
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetSearchDashboardUseCase @Inject constructor(
    private val repository: GetirFoodSearchTabRepository,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher,
) : FlowUseCase<Unit, ResponseEventGetSearchDashboard>(dispatcher) {

    override suspend fun getExecutable(params: Unit): Flow<ResponseEventGetSearchDashboard> = flow<ResponseEventGetSearchDashboard> {
        // Loading comes first, so a collector always sees it before the result.
        emit(ResponseEventGetSearchDashboard.StartLoading)
        val resource = repository.getSearchDashboard()
        // A failed resource still reaches the collector as whatever event the handler builds for
        // it.
        emit(GetSearchDashboardEventHandler.invoke(resource))
    }
}
