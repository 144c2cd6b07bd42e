/*
 * Sends the Mobilexpress-selected analytics event, tagged with the current order id, the active
 * service type and the client's id. The order id comes from GetCurrentOrderUseCase instead of a
 * merge order. No A/B variant is attached, so this use case has no service-type check that throws.
 */
package com.dorvano.market.feature.checkoutmvvm.usecase

import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.domain.usecase.basket.GetCurrentOrderUseCase
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class SendMobileExpressSelectedSegmentEventUseCase @Inject constructor(
    @GetirIoDispatcher
    private val dispatcher: CoroutineDispatcher,
    private val clientRepository: ClientRepository,
    private val getCurrentOrderUseCase: GetCurrentOrderUseCase,
    private val configurationRepository: ConfigurationRepository
) : SingleUseCase<Unit, Unit>(dispatcher) {

    override suspend fun getExecutable(params: Unit): Resource<Unit> {
        val map = HashMap<BaseParams, Any?>()
        // Whatever currentOrderId returns, null included, is stored as is, because the map accepts
        // nullable values.
        map[CommonParams.OrderId] = getCurrentOrderUseCase.currentOrderId()
        map[CommonParams.ServiceType] = configurationRepository.getCurrentActiveService()
        // client.id is read at run time, so the event carries the client ClientRepository holds at
        // that moment.
        map[CommonParams.UserId] = clientRepository.client.id
        clientRepository.analyticsHelper.sendEventWithParams(CommonEvents.MobilexpressSelected, map)
        // Returns success with no result data. The Unit input means callers start it without
        // arguments.
        return Resource.Success(Unit)
    }
}
