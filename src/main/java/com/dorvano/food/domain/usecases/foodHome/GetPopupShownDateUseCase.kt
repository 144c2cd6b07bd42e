/*
 * Returns the value the repository gives for the popup-shown date, wrapped in a success resource.
 * The IO-qualified dispatcher goes to the single use case base class.
 */
package com.dorvano.food.domain.usecases.foodHome

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.food.repository.GetirFoodOrderRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetPopupShownDateUseCase @Inject constructor(
    private val repository: GetirFoodOrderRepository,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher
) : SingleUseCase<Unit, Long?>(dispatcher) {

    override suspend fun getExecutable(params: Unit): Resource<Long?> {
        // A null from the repository still yields Resource.Success with a null value, never an
        // error resource.
        return Resource.Success(repository.getPopupShownDate())
    }
}
