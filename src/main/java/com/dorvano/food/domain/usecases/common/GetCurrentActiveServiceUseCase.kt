/*
 * Reports which service is currently active, as the Int held by the configuration repository,
 * wrapped as a success.
 */
package com.dorvano.food.domain.usecases.common

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.core.repository.ConfigurationRepository
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class GetCurrentActiveServiceUseCase @Inject constructor(
    private val repository: ConfigurationRepository,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher
) : SingleUseCase<Unit, Int>(dispatcher) {

    /**
     * The value is passed through as-is. It is not checked against any set of known services, so
     * callers must interpret the number themselves.
     */
    override suspend fun getExecutable(params: Unit): Resource<Int> {
        return Resource.Success(repository.currentActiveService)
    }
}
