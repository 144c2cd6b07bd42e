/*
 * Reads the current country from ConfigurationRepository on the injected IO dispatcher, and
 * orEmpty turns a null country into an empty string, so callers never receive null.
 */
package com.dorvano.market.domain.usecase.common

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.core.repository.ConfigurationRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetCountryUseCase
@Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) {
    suspend fun getCountry(): String = withContext(dispatcher) {
        configurationRepository.currentCountry.orEmpty()
    }
}
