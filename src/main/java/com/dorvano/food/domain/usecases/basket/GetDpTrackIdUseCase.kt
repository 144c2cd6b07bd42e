/*
 * Reads the stored delivery address from ConfigurationRepository and wraps it in a successful
 * Resource, using the main-qualified dispatcher.
 */
package com.dorvano.food.domain.usecases.basket

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirMainDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.core.repository.ConfigurationRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class GetDpTrackIdUseCase @Inject constructor(
    private val repository: ConfigurationRepository,
    @GetirMainDispatcher dispatcher: CoroutineDispatcher
) : SingleUseCase<Unit, String>(dispatcher) {
    /**
     * This path never builds a failure Resource: when the address is null, an empty string is
     * returned instead.
     */
    override suspend fun getExecutable(params: Unit): Resource<String> =
        Resource.Success(repository.getDeliveryAddress() ?: "")
}
