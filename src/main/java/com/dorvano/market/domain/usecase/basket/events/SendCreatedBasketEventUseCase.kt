/*
 * Sends the basket-created analytics event. getExecutable takes the basket id from its Param and
 * reads the active service, the current client's id and the selected store id. It sends them as
 * CommonEvents.BasketCreated through the client's analytics helper and returns Success.
 */
package com.dorvano.market.domain.usecase.basket.events

import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.MarketParams
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.StoreRepository
import kotlinx.coroutines.CoroutineDispatcher
import java.util.HashMap
import javax.inject.Inject

class SendCreatedBasketEventUseCase @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    private val clientRepository: ClientRepository,
    private val storeRepository: StoreRepository,
    @GetirIoDispatcher ioDispatcher: CoroutineDispatcher,
) : SingleUseCase<SendCreatedBasketEventUseCase.Param, Unit>(ioDispatcher) {
    override suspend fun getExecutable(params: Param): Resource<Unit> {
        // All four keys are always put, so a null basket id or store id is sent as a null value
        // rather than omitted.
        val map = HashMap<BaseParams, Any?>().apply {
            put(CommonParams.BasketId, params.basketId)
            put(CommonParams.ServiceType, configurationRepository.currentActiveService)
            put(CommonParams.ClientId, clientRepository.getClient().id)
            // The injected StoreRepository is used directly rather than being chosen per active
            // service through a provider.
            put(MarketParams.WarehouseId, storeRepository.selectedStoreId)
        }

        clientRepository.analyticsHelper.sendEventWithParams(CommonEvents.BasketCreated, map)

        return Resource.Success(data = Unit)
    }

    data class Param(val basketId: String?)
}
