/*
 * Sends the substitute bottom sheet closed analytics event. It reads the active service, the
 * client id and the current merge order's basket id on the injected IO dispatcher and passes them
 * as the event's parameters.
 */
package com.dorvano.market.feature.newbasket.analytics

import com.dorvano.analytics.providers.proxyanalytics.events.MarketEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.core.repository.BasketRepository
import com.dorvano.core.repository.ConfigurationRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SubstituteBottomSheetClosedEventUseCase @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    private val clientRepository: ClientRepository,
    private val basketRepository: BasketRepository,
    @GetirIoDispatcher private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * Tracks analytics event for substitute bottomsheet close
     * This method enriches the params with service type, client id, and basket id
     * before sending them to the analytics service.
     */
    suspend fun trackBottomSheetClosed() {
        // All repository reads and the send run on the IO dispatcher, and the caller stays
        // suspended until they finish.
        withContext(ioDispatcher) {
            val currentService: Int = configurationRepository.getCurrentActiveService()
            val clientId: String? = clientRepository.getClient().id
            // ClientId is null when the client has no id, and BasketId is null when there is no
            // current merge order; both keys are still present, with null values.
            val params = hashMapOf<BaseParams, Any?>(
                CommonParams.ServiceType to currentService,
                CommonParams.ClientId to clientId,
                CommonParams.BasketId to basketRepository.currentMergeOrder?.basketId,
            )
            clientRepository.analyticsHelper.sendEvent(MarketEvents.SubstituteBottomsheetClosed, params)
        }
    }
}
