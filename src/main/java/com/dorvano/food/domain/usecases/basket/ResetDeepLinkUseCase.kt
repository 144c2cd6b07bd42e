/*
 * Clears the deep link actions held in ConfigurationRepository and reports success with Unit. It
 * takes no input.
 */
package com.dorvano.food.domain.usecases.basket

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirMainDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.core.repository.ConfigurationRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class ResetDeepLinkUseCase @Inject constructor(
    private val repository: ConfigurationRepository,
    @GetirMainDispatcher dispatcher: CoroutineDispatcher
) : SingleUseCase<Unit, Unit>(dispatcher) {
    /**
     * Success is built only after resetDeeplinkActions returns. If that call throws, the exception
     * leaves this method and no Resource is returned.
     */
    override suspend fun getExecutable(params: Unit): Resource<Unit> {
        repository.resetDeeplinkActions()
        return Resource.Success(Unit)
    }
}
