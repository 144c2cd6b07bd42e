/*
 * Clears cached data through GetirFoodCommonRepository.clearCachedData on the IO dispatcher; which
 * data that covers is decided by the repository.
 */
package com.dorvano.food.domain.usecases.common

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.food.repository.GetirFoodCommonRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

@StabilityInferred(parameters = 0)
class ClearTimerCacheUseCase @Inject constructor(
    private val repository: GetirFoodCommonRepository,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher
) : SingleUseCase<Unit, Unit>(dispatcher) {

    /**
     * Success(Unit) follows the repository call directly, so callers learn nothing about what was
     * removed.
     */
    override suspend fun getExecutable(params: Unit): Resource<Unit> {
        repository.clearCachedData()
        return Resource.Success(data = Unit)
    }
}
