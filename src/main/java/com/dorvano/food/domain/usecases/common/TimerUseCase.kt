/*
 * Maps each TimeAction case to one call on the common repository and wraps the outcome in
 * Resource.Success, running on the injected IO dispatcher through SingleUseCase. Only the two read
 * cases put a timestamp in the Long? result.
 */
package com.dorvano.food.domain.usecases.common

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.food.repository.GetirFoodCommonRepository
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class TimerUseCase @Inject constructor(
    private val repository: GetirFoodCommonRepository,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher
) : SingleUseCase<TimeAction, Long?>(dispatcher) {

    override suspend fun getExecutable(params: TimeAction): Resource<Long?> {
        // Because the when is the return value, it must cover every TimeAction subtype.
        return when (params) {
            is TimeAction.SaveStartTime -> {
                repository.saveStartTime(params.startTime)
                // The write cases return Success(null), since they have no value to pass back.
                Resource.Success(null)
            }
            is TimeAction.GetStartTime -> Resource.Success(repository.getCachedTimestamp())
            is TimeAction.SaveLastCheckedTime -> {
                repository.clearLocalData()
                Resource.Success(null)
            }
            is TimeAction.GetLastCheckedTime -> Resource.Success(repository.getLocalTimestamp())
        }
    }
}
