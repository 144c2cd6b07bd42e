/*
 * Hands a list of dashboard items to the order repository as the cuisines and runs on the IO
 * dispatcher given to the SingleUseCase base.
 */
package com.dorvano.food.domain.usecases.common

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.food.repository.GetirFoodOrderRepository
import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The params type is the concrete java.util.ArrayList rather than List, so callers must build that
 * exact type before invoking this use case.
 */
class SetCuisinesUseCase @Inject constructor(
    private val repository: GetirFoodOrderRepository,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher
) : SingleUseCase<ArrayList<DashboardItemBO>, Unit>(dispatcher) {
    /**
     * The list is passed on as given. The result is always Success, whatever
     * setCuisines does.
     */
    override suspend fun getExecutable(params: ArrayList<DashboardItemBO>): Resource<Unit> {
        repository.setCuisines(params)
        return Resource.Success(Unit)
    }
}
