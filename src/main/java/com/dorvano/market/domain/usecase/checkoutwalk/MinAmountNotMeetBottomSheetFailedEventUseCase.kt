/*
 * Sends the MinAmountNotMetBottomSheetFailed analytics event with a smaller map than the sibling
 * event use cases. It holds only the service, the scenario variant and the current merge order
 * ids: no country, device type or recommendation ids. logEvent takes no arguments and builds the
 * map at call time.
 */
package com.dorvano.market.domain.usecase.checkoutwalk

import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.common.repository.ClientRepository
import com.dorvano.core.repository.BasketRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.feature.checkoutwalk.abtest.GetCheckoutWalkMinAmountNotMetScenarioUseCase
import javax.inject.Inject

class MinAmountNotMeetBottomSheetFailedEventUseCase @Inject constructor(
    private val basketRepository: BasketRepository,
    private val configurationRepository: ConfigurationRepository,
    private val clientRepository: ClientRepository,
    private val checkoutWalkTypeScenario: GetCheckoutWalkMinAmountNotMetScenarioUseCase,
) {
    /**
     * With no current merge order, OrderId and BasketId both map to null; the entries are still
     * present. The order is read from the injected BasketRepository, not from one chosen by the
     * active service.
     */
    fun createEventParams(): HashMap<BaseParams, Any?> = hashMapOf(
        CommonParams.ServiceType to this.configurationRepository.getCurrentActiveService(),
        CommonParams.VariantId to checkoutWalkTypeScenario.getMinAmountNotMetScenario(),
        CommonParams.OrderId to basketRepository.getCurrentMergeOrder()?.id,
        CommonParams.BasketId to basketRepository.getCurrentMergeOrder()?.basketId
    )

    fun logEvent() {
        this.clientRepository.getAnalyticsHelper().sendEventWithParams(
            CommonEvents.MinAmountNotMetBottomSheetFailed,
            this.createEventParams()
        )
    }
}
