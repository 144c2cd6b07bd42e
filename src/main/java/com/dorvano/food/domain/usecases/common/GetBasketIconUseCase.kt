/*
 * Returns the basket icon URL of the currently selected service from the configuration repository,
 * wrapped as a success.
 */
package com.dorvano.food.domain.usecases.common

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirMainDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.core.repository.ConfigurationRepository
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class GetBasketIconUseCase @Inject constructor(
    private val repository: ConfigurationRepository,
    @GetirMainDispatcher dispatcher: CoroutineDispatcher
) : SingleUseCase<Unit, String?>(dispatcher) {

    /**
     * This method never yields a failure. If no service is selected, the ?. call turns that case
     * into Resource.Success(null).
     */
    override suspend fun getExecutable(params: Unit): Resource<String?> {
        val serviceBO = repository.selectedService
        return Resource.Success(serviceBO?.basketIconURL)
    }
}
