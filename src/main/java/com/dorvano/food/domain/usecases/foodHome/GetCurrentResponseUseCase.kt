/*
 * Reads the dashboard DTO held by the repository and always wraps it in a success resource. The
 * injected IO-qualified dispatcher goes to the single use case base class.
 */
package com.dorvano.food.domain.usecases.foodHome

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.food.repository.GetirFoodOrderRepository
import com.dorvano.getirfood.domain.model.dto.DashboardDTO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetCurrentResponseUseCase @Inject constructor(
    private val repository: GetirFoodOrderRepository,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher
) : SingleUseCase<Unit, DashboardDTO?>(dispatcher) {

    override suspend fun getExecutable(params: Unit): com.dorvano.commonlibrary.Resource<DashboardDTO?> {
        // A null DTO from the repository still arrives as Resource.Success with a null value,
        // never as an error resource.
        return Resource.Success(repository.getDashboardDto())
    }
}
