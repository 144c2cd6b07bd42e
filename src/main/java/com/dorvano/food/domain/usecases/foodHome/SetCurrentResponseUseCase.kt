/*
 * Stores a dashboard DTO, or null, in the repository through the SingleUseCase base and reports
 * plain success.
 */
package com.dorvano.food.domain.usecases.foodHome

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.food.repository.GetirFoodOrderRepository
import com.dorvano.getirfood.domain.model.dto.DashboardDTO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

@StabilityInferred(parameters = 0)
class SetCurrentResponseUseCase @Inject constructor(
    private val repository: GetirFoodOrderRepository,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher
) : SingleUseCase<DashboardDTO?, Unit>(dispatcher) {
    /**
     * Success is returned whenever saveDashboardDto returns normally, whatever it stored. A null
     * params is passed straight on, not filtered.
     */
    override suspend fun getExecutable(params: DashboardDTO?): Resource<Unit> {
        repository.saveDashboardDto(params)
        return Resource.Success(Unit)
    }
}
