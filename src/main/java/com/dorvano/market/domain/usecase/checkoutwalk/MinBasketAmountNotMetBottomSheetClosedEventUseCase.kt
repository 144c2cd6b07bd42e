/*
 * Sends the MinBasketAmountNotMetBottomSheetClosed analytics event. The caller reports how much
 * was still missing and which recommendations were shown. The map holds the same fields as the
 * redirect-click event, plus MinLeftAmount from the caller and BasketSize from the current merge
 * order's discounted total.
 */
package com.dorvano.market.domain.usecase.checkoutwalk

import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.MarketParams
import com.dorvano.common.repository.ClientRepository
import com.dorvano.core.repository.BasketRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.feature.checkoutwalk.abtest.GetCheckoutWalkMinAmountNotMetScenarioUseCase
import javax.inject.Inject

class MinBasketAmountNotMetBottomSheetClosedEventUseCase @Inject constructor(
    private val basketRepository: BasketRepository,
    private val configurationRepository: ConfigurationRepository,
    private val clientRepository: ClientRepository,
    private val checkoutWalkTypeScenario: GetCheckoutWalkMinAmountNotMetScenarioUseCase,
) : Any() {
    /**
     * Both arguments may be null and are then stored as null entries. Non-null values go in
     * unchanged; for example, minLeftAmount 12.5 and recoId ["a","b"] appear as-is.
     */
    fun createEventParams(
        recoId: List<String>?,
        minLeftAmount: Double?,
    ): HashMap<BaseParams, Any?> {
        return hashMapOf(
            CommonParams.ServiceType to this.configurationRepository.getCurrentActiveService(),
            CommonParams.MinLeftAmount to minLeftAmount,
            CommonParams.CountryCode to this.configurationRepository.getCurrentCountry(),
            CommonParams.DeviceType to "AND",
            CommonParams.VariantId to checkoutWalkTypeScenario.getMinAmountNotMetScenario(),
            CommonParams.RecoId to recoId,
            CommonParams.OrderId to basketRepository.getCurrentMergeOrder()?.id,
            CommonParams.BasketId to basketRepository.getCurrentMergeOrder()?.basketId,
            MarketParams.BasketSize to basketRepository.getCurrentMergeOrder()?.totalAmountWithBasketDiscount
        )
    }

    /**
     * Params.recoIdList is passed as the recoId argument, and minLeftAmount is passed under the
     * same name.
     */
    fun logEvent(params: Params) {
        this.clientRepository.getAnalyticsHelper().sendEventWithParams(
            CommonEvents.MinBasketAmountNotMetBottomSheetClosed, this.createEventParams(
                recoId = params.recoIdList,
                minLeftAmount = params.minLeftAmount,
            )
        )
    }

    data class Params(
        val minLeftAmount: Double?,
        val recoIdList: List<String>?,
    )
}
