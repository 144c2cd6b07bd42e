/*
 * Clears the food cache through GetirFoodCommonRepository.clearFoodCache on the IO dispatcher and
 * reports success.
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
class ClearCachedFilterUseCase @Inject constructor(
    private val repository: GetirFoodCommonRepository,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher
) : SingleUseCase<Unit, Unit>(dispatcher) {
    /**
     * Success is returned unconditionally once clearFoodCache returns, so callers cannot tell
     * whether anything was stored; a thrown exception skips this return.
     */
    override suspend fun getExecutable(params: Unit): Resource<Unit> {
        repository.clearFoodCache()
        return Resource.Success(data = Unit)
    }
}
