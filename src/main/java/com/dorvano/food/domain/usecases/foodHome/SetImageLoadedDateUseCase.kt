/*
 * Saves an image loaded time, given as a Long, in the repository and answers with a Unit success.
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
class SetImageLoadedDateUseCase @Inject constructor(
    private val repository: GetirFoodOrderRepository,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher
) : SingleUseCase<Long, Unit>(dispatcher) {
    /**
     * The value is stored as given with no range check, so zero or a negative number is saved too.
     * Success(Unit) follows only if saveImageLoadedDate returns without throwing.
     */
    override suspend fun getExecutable(params: Long): Resource<Unit> {
        repository.saveImageLoadedDate(params)
        return Resource.Success(Unit)
    }
}
