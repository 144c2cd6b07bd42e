/*
 * Saves the given dashboard through the order repository on the IO dispatcher and reports success,
 * wrapping the Unit that the save returns.
 */
package com.dorvano.food.domain.usecases.common

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.food.repository.GetirFoodOrderRepository
import com.dorvano.getirfood.domain.model.business.DashboardBO
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class UpdateCurrentDashboardUseCase @Inject constructor(
	private val repository: GetirFoodOrderRepository,
	@GetirIoDispatcher dispatcher: CoroutineDispatcher
) : SingleUseCase<DashboardBO, Unit>(dispatcher) {

	/**
	 * Nothing is caught here, so any exception from saveDashboard leaves this method.
	 */
	override suspend fun getExecutable(params: DashboardBO): Resource<Unit> = Resource.Success(repository.saveDashboard(params))
}
