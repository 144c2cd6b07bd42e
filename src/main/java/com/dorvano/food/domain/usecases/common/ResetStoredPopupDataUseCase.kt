/*
 * Clears stored popup data by delegating to the order repository's dashboard cache reset.
 */
package com.dorvano.food.domain.usecases.common

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.food.repository.GetirFoodOrderRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Resets stored popup data with clearDashboardCache method of [GetirFoodOrderRepository].
 */
class ResetStoredPopupDataUseCase @Inject constructor(
    private val repository: GetirFoodOrderRepository,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher
) : SingleUseCase<Unit?, Unit>(dispatcher) {

    /**
     * The parameter, which may be null, is ignored, and the result is Success wrapping whatever
     * Unit clearDashboardCache returns.
     */
    override suspend fun getExecutable(params: Unit?) = Resource.Success(repository.clearDashboardCache())
}
