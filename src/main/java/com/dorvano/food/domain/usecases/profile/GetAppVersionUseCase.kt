/*
 * Exposes the app version string held by the profile-tab repository as a single-result use case,
 * handing the injected main dispatcher to its base class.
 */
package com.dorvano.food.domain.usecases.profile

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirMainDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.food.repository.GetirFoodProfileTabRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

@StabilityInferred(parameters = 0)
class GetAppVersionUseCase @Inject constructor(
    private val repository: GetirFoodProfileTabRepository,
    @GetirMainDispatcher dispatcher: CoroutineDispatcher
): SingleUseCase<Unit, String>(dispatcher) {

    /**
     * Takes no input, and any exception from the repository is not caught here, so it reaches the
     * caller rather than becoming a failure result.
     */
    override suspend fun getExecutable(params: Unit): Resource<String> {
        return Resource.Success(repository.getAppVersion())
    }
}
