/*
 * Stores the given Long as the popup-shown date through the order repository and reports success,
 * with the work run on the IO dispatcher handed to the SingleUseCase base.
 */
package com.dorvano.food.domain.usecases.foodHome

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.food.repository.GetirFoodOrderRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

@StabilityInferred(parameters = 0)
class SetPopupShownDateUseCase @Inject constructor(
    private val repository: GetirFoodOrderRepository,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher,
) : SingleUseCase<Long, Unit>(dispatcher) {

    override suspend fun getExecutable(params: Long): Resource<Unit> {
        // The value is passed on unchanged, with no conversion or check, so the caller decides its
        // unit and range.
        repository.savePopupShownDate(params)
        // Nothing here catches errors, so success is returned only when savePopupShownDate returns
        // normally.
        return Resource.Success(Unit)
    }
}
