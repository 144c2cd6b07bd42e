/*
 * Builds an analytics parameter set from a basket update parameter, adds the basket update status
 * and the currently active service, and sends it as a single bulk basket update event.
 */
package com.dorvano.market.domain.usecase.basket

import com.dorvano.analytics.providers.proxyanalytics.events.MarketEvents
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.MarketParams
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.domain.BulkProductEventMapper
import com.dorvano.market.domain.usecase.BasketUpdateEventParam
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The injected IO dispatcher goes to the SingleUseCase base rather than being kept as a field.
 */
class SendBulkBasketUpdateEventUseCase @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    private val clientRepository: ClientRepository,
    private val bulkProductEventMapper: BulkProductEventMapper,
    @GetirIoDispatcher ioDispatcher: CoroutineDispatcher
) : SingleUseCase<BasketUpdateEventParam, Unit>(ioDispatcher) {

    override suspend fun getExecutable(params: BasketUpdateEventParam): Resource<Unit> {
        val analyticsParams = bulkProductEventMapper.toAnalyticsParams(params)
            .apply {
                // These two entries are added after the mapper runs, so they sit on top of
                // whatever the mapper produced.
                put(MarketParams.BulkBasketUpdateStatus, params.basketUpdated)
                put(
                    CommonParams.ServiceType,
                    configurationRepository.currentActiveService
                )
            }

        // The event is sent in the same call that builds the parameters, with no check of the send
        // result.
        clientRepository
            .getAnalyticsHelper()
            .sendEventWithParams(
                MarketEvents.BulkBasketUpdate,
                analyticsParams
            )

        // Success is returned once the send call comes back, whatever the tracked status says.
        return Resource.Success(Unit)
    }
}
