/*
 * Reads the current active service integer from ConfigurationRepository inside withContext on the
 * injected IO dispatcher; the analytics use cases send this same value as ServiceType.
 */
package com.dorvano.market.domain.usecase.common

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.core.repository.ConfigurationRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetCurrentActiveServiceUseCase
@Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) {
    suspend fun getCurrentActiveService(): Int = withContext(dispatcher) {
        configurationRepository.currentActiveService
    }
}
