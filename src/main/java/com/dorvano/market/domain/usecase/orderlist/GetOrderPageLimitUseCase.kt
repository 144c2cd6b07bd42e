/*
 * Reads the previous-orders page limit from the configuration on the injected IO dispatcher and
 * returns it as is. The result is nullable, so callers must handle a missing limit.
 */
package com.dorvano.market.domain.usecase.orderlist

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.core.repository.ConfigurationRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

class GetOrderPageLimitUseCase @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) {

    suspend fun getPreviousOrderPageLimit(): Int? {
        return withContext(dispatcher) {
            configurationRepository.getConfig().previousOrderPageLimit
        }
    }
}
