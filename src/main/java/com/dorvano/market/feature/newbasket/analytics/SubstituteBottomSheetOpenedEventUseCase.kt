/*
 * Builds and sends the analytics event for opening the substitute bottom sheet, on the injected IO
 * dispatcher. execute gathers four values into one map: the service type, the caller's source
 * product, the client id and the basket id. These come from three repositories, and the map is
 * then handed to the client's analytics helper.
 */
package com.dorvano.market.feature.newbasket.analytics

import com.dorvano.analytics.providers.proxyanalytics.events.MarketEvents
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.MarketParams
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.core.repository.BasketRepository
import com.dorvano.core.repository.ConfigurationRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

class SubstituteBottomSheetOpenedEventUseCase @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    private val clientRepository: ClientRepository,
    private val basketRepository: BasketRepository,
    @GetirIoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {

    data class Param(
        val sourceProduct: String?,
    )

    /**
     * Runs on ioDispatcher so the repository reads happen off the caller's thread; the event is
     * sent only after all four values have been read.
     */
    suspend fun execute(param: Param): Unit = withContext(ioDispatcher) {
        /**
         * BasketId is null when there is no current merge order, and SourceProduct is null when
         * the caller passes none; both nulls go into the map as they are.
         */
        val params = hashMapOf(
            CommonParams.ServiceType to configurationRepository.getCurrentActiveService(),
            MarketParams.SourceProduct to param.sourceProduct,
            CommonParams.ClientId to clientRepository.getClient().id,
            CommonParams.BasketId to basketRepository.getCurrentMergeOrder()?.basketId
        )
        clientRepository.getAnalyticsHelper().sendEventWithParams(MarketEvents.SubstituteBottomsheetOpened, params)
    }
}
