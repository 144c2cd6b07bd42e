/*
 * Stores the given Long as the last location update time in ConfigurationRepository and answers
 * with a successful Unit Resource.
 */
package com.dorvano.food.domain.usecases.basket

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirMainDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.core.repository.ConfigurationRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class SetLastActionTimeUseCase @Inject constructor(
    private val repository: ConfigurationRepository,
    @GetirMainDispatcher dispatcher: CoroutineDispatcher
) : SingleUseCase<Long, Unit>(dispatcher) {

    /**
     * params is written unchanged, with no check of its range or unit. Success is returned only
     * once the setter has returned.
     */
    override suspend fun getExecutable(params: Long): Resource<Unit> {
        repository.setLastLocationUpdateTime(params)
        return Resource.Success(Unit)
    }
}
