/*
 * Sends the MainPageRedirectionClicked analytics event through the client repository's analytics
 * helper. The event carries a parameter map built from the active service, the country, the A/B
 * scenario variant, the caller's recommendation ids and the current merge order. logEvent builds a
 * new map on each call, so every value reflects state at that moment.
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

class MainPageRedirectionClickedEventUseCase @Inject constructor(
    private val basketRepository: BasketRepository,
    private val configurationRepository: ConfigurationRepository,
    private val clientRepository: ClientRepository,
    private val checkoutWalkTypeScenario: GetCheckoutWalkMinAmountNotMetScenarioUseCase,
) : Any() {
    /**
     * When no merge order exists, OrderId and BasketId are null, and those keys stay in the map
     * with null values rather than being left out. DeviceType is always the fixed "AND".
     * getCurrentMergeOrder is called once for each id.
     */
    fun createEventParams(recoIdList: List<String>?): HashMap<BaseParams, Any?> =
        hashMapOf(
            CommonParams.ServiceType to this.configurationRepository.getCurrentActiveService(),
            CommonParams.CountryCode to this.configurationRepository.getCurrentCountry(),
            CommonParams.DeviceType to "AND",
            CommonParams.VariantId to checkoutWalkTypeScenario.getMinAmountNotMetScenario(),
            CommonParams.RecoId to recoIdList,
            CommonParams.OrderId to basketRepository.getCurrentMergeOrder()?.id,
            CommonParams.BasketId to basketRepository.getCurrentMergeOrder()?.basketId,
        )

    fun logEvent(params: Params) {
        this.clientRepository.getAnalyticsHelper().sendEventWithParams(
            CommonEvents.MainPageRedirectionClicked, this.createEventParams(
                params.recoIdList
            )
        )
    }

    data class Params(
        val recoIdList: List<String>?,
    )
}
