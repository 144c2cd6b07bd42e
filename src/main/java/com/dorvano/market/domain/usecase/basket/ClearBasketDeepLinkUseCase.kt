/*
 * Resets the stored deep-link actions on the IO dispatcher and suspends the caller until
 * configurationRepository has finished.
 */
package com.dorvano.market.domain.usecase.basket

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.core.repository.ConfigurationRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

class ClearBasketDeepLinkUseCase @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    @GetirIoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    /**
     * As an operator, this is called like a function and returns Unit once the reset completes.
     */
    suspend operator fun invoke() {
        return withContext(ioDispatcher) {
            configurationRepository.resetDeeplinkActions()
        }
    }
}
