/*
 * Sends the Mobilexpress-viewed analytics event. It has the same order, service and user fields as
 * the selected event, plus an isMasterPassDown flag supplied by the caller through Params. This
 * use case does not work out the flag itself; it only places it in the map before sending.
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

class SendMobileExpressViewedEventUseCase @Inject constructor(
    @GetirIoDispatcher
    private val dispatcher: CoroutineDispatcher,
    private val clientRepository: ClientRepository,
    private val getCurrentOrderUseCase: GetCurrentOrderUseCase,
    private val configurationRepository: ConfigurationRepository
) : SingleUseCase<SendMobileExpressViewedEventUseCase.Params, Unit>(dispatcher) {

    override suspend fun getExecutable(params: Params): Resource<Unit> {
        val map = HashMap<BaseParams, Any?>()
        map[CommonParams.OrderId] = getCurrentOrderUseCase.currentOrderId()
        map[CommonParams.ServiceType] = configurationRepository.getCurrentActiveService()
        map[CommonParams.UserId] = clientRepository.client.id
        // The Boolean goes in unchanged: Params(true) sends true and Params(false) sends false.
        // There is no null case, since the field is non-nullable.
        map[CommonParams.IsMasterPassDown] = params.isMasterPassDown
        clientRepository.analyticsHelper.sendEventWithParams(CommonEvents.MobilexpressViewed, map)
        return Resource.Success(Unit)
    }

    /**
     * Input for this use case. The caller builds it with the isMasterPassDown flag when running
     * the use case.
     */
    data class Params(val isMasterPassDown: Boolean)
}
