/*
 * Builds a deeplink action that points at a fixed basket page id and stores it through the
 * configuration repository, running on the IO dispatcher. The action's owner is the active service
 * at the time of the call, and its source is named basket. Nothing is returned apart from what
 * setDeeplinkAction returns.
 */
package com.dorvano.market.domain.usecase.basket

import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionData
import com.dorvano.commonfeatures.model.business.DeeplinkActionSource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.core.repository.ConfigurationRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class CreateBasketDeepLinkUseCase @Inject constructor(
        private val configurationRepository: ConfigurationRepository,
        @GetirIoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * The result of setDeeplinkAction is the last expression in the withContext block, so it
     * becomes this function's return value.
     */
    suspend fun createBasketDeepLink() =
            withContext(ioDispatcher) {
                // The page id is a constant, so every call builds the same action data.
                val basketUrl = 302

                val actionData = DeeplinkActionData(pageId = basketUrl)

                // Read at call time, so the owner follows whichever service is active when this
                // runs.
                val serviceId = configurationRepository.currentActiveService

                val actionSource = DeeplinkActionSource(sourceId = "", sourceName = "basket")

                val deeplinkActionBO = DeeplinkActionBO(
                        type = 3,
                        ownerService = serviceId,
                        data = actionData,
                        source = actionSource
                )

                configurationRepository.setDeeplinkAction(deeplinkActionBO)
            }
}
