/*
 * Sends the proceed-to-checkout click analytics event with parameters drawn from the basket,
 * configuration and checkout-walk scenario lookup. trackProceedCheckoutClicked passes the caller's
 * amount to buildEventParams and hands the resulting map to the client's analytics helper. Basket
 * and configuration values are read at call time, so they reflect the moment of the click.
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

class ClickedProceedCheckoutEventUseCase @Inject constructor(
    private val basketRepository: BasketRepository,
    private val configurationRepository: ConfigurationRepository,
    private val clientRepository: ClientRepository,
    private val checkoutWalkTypeScenario: GetCheckoutWalkMinAmountNotMetScenarioUseCase
) {

    /**
     * The amount from params is forwarded unchanged, including null.
     */
    fun trackProceedCheckoutClicked(params: Params) {
        clientRepository.analyticsHelper.sendEventWithParams(
            CommonEvents.ProceedCheckoutClicked,
            buildEventParams(params.minLeftAmount)
        )
    }

    /**
     * When the basket has no current merge order, the order ID, basket ID and basket size entries
     * are put in the map as null values rather than throwing.
     */
    fun buildEventParams(minLeftAmount: Double?): HashMap<BaseParams, Any?> {
        val currentMergeOrder = basketRepository.currentMergeOrder
        val order = basketRepository.currentMergeOrder
        val getirMergeOrderBO = basketRepository.currentMergeOrder
        return hashMapOf(
            CommonParams.ServiceType to configurationRepository.currentActiveService,
            CommonParams.MinLeftAmount to minLeftAmount,
            CommonParams.CountryCode to configurationRepository.currentCountry,
            CommonParams.DeviceType to "AND",
            CommonParams.VariantId to checkoutWalkTypeScenario.getMinAmountNotMetScenario(),
            CommonParams.OrderId to currentMergeOrder?.id,
            CommonParams.BasketId to order?.basketId,
            MarketParams.BasketSize to getirMergeOrderBO?.totalAmountWithBasketDiscount
        )
    }

    /**
     * A null minLeftAmount is allowed and ends up as a null map value.
     */
    data class Params(
        val minLeftAmount: Double?
    )
}
