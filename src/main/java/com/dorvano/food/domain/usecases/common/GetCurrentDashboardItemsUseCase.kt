/*
 * Returns the dashboard items held by the food order repository, obtained through its getCuisines
 * call, as a success result.
 */
package com.dorvano.food.domain.usecases.common

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.food.repository.GetirFoodOrderRepository
import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import kotlinx.coroutines.CoroutineDispatcher
import java.util.ArrayList
import javax.inject.Inject

class GetCurrentDashboardItemsUseCase @Inject constructor(
    private val repository: GetirFoodOrderRepository,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher
) : SingleUseCase<Unit, ArrayList<DashboardItemBO>>(dispatcher) {

    /**
     * The list from getCuisines is returned as a java.util.ArrayList, and this method makes no
     * copy of it. Any changes a caller makes apply to whatever object the repository handed back.
     */
    override suspend fun getExecutable(params: Unit): Resource<ArrayList<DashboardItemBO>> {
        return Resource.Success(repository.getCuisines())
    }
}
