/*
 * Sends a screen-view analytics event for the reorder bottom sheet. The event is built from the
 * bulk product parameters the mapper produces, plus item totals and the active service type. It
 * always reports success once the event has been handed to the analytics helper.
 */
package com.dorvano.market.domain.usecase.reorder

import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.MarketParams
import com.dorvano.analytics.providers.proxyanalytics.screens.MarketScreens
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.domain.BulkProductEventMapper
import com.dorvano.market.domain.usecase.BasketUpdateEventParam
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class SendReorderBottomsheetViewedEventUseCase @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    private val clientRepository: ClientRepository,
    private val bulkProductEventMapper: BulkProductEventMapper,
    @GetirIoDispatcher ioDispatcher: CoroutineDispatcher
) : SingleUseCase<BasketUpdateEventParam, Unit>(ioDispatcher) {
    override suspend fun getExecutable(params: BasketUpdateEventParam): Resource<Unit> {
        val products = params.products
        val analyticParams = bulkProductEventMapper.toAnalyticsParams(params)
        // This sums requestedQuantity over all products. For example, quantities 2 and 3 give 5
        // items, while TotalNumberOfUniqueItems is 2, the list size. An empty list gives 0 for
        // both.
        var totalNumberOfItems = 0
        products.forEach {
            totalNumberOfItems += it.requestedQuantity
        }
        // These keys are set after the mapper runs, so they replace any value the mapper put under
        // the same keys.
        analyticParams[MarketParams.TotalNumberOfItems] = totalNumberOfItems
        analyticParams[MarketParams.TotalNumberOfUniqueItems] = products.size
        analyticParams[CommonParams.ServiceType] = configurationRepository.getCurrentActiveService()
        clientRepository.analyticsHelper.sendScreenEvent(MarketScreens.ReorderBottomSheet, analyticParams)
        return Resource.Success(Unit)
    }
}
