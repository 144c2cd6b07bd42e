/*
 * Returns the repository's dashboard items as a successful result, for use as initial search data.
 */
package com.dorvano.food.domain.usecases.common

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import com.dorvano.getirfood.repository.RestaurantRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetSearchInitialData @Inject constructor(
    private val repository: RestaurantRepository,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher
) : SingleUseCase<Unit, ArrayList<DashboardItemBO>>(dispatcher) {

    /**
     * The Unit parameter is ignored, and the list is wrapped in Success without being checked, so
     * an empty list still counts as success.
     */
    override suspend fun getExecutable(params: Unit): Resource<ArrayList<DashboardItemBO>> {
        return Resource.Success(repository.getDashboardItems())
    }
}
