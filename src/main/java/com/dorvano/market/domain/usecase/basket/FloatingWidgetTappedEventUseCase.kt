/*
 * Sends one analytics event when the floating widget is tapped, running on the IO dispatcher. The
 * parameter map combines the caller's transaction ids and source with the active service from the
 * configuration repository. The client repository's analytics helper sends the event.
 */
package com.dorvano.market.domain.usecase.basket

import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.core.repository.ConfigurationRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class FloatingWidgetTappedEventUseCase @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    private val clientRepository: ClientRepository,
    @GetirIoDispatcher private val ioDispatcher: CoroutineDispatcher) {

    /**
     * A null source is stored as a null map value, which the Any? value type allows; the
     * transactionIds list is stored by reference, not copied.
     */
    suspend fun trackFloatingWidgetTapped(transactionIds: ArrayList<String>, source: String?) {
        withContext(ioDispatcher) {
            // Position is always 0, whatever the caller passes.
            val clickEventData = hashMapOf<BaseParams, Any?>(
                CommonParams.Source to source,
                CommonParams.ServiceType to configurationRepository.currentActiveService,
                CommonParams.TransactionIds to transactionIds,
                CommonParams.Position to 0
            )

            clientRepository.analyticsHelper.sendEventWithParams(CommonEvents.FloatingWidgetTapped, clickEventData)
        }
    }
}
