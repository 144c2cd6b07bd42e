/*
 * Sends a screen analytics event when the minimum-basket-amount-not-met bottom sheet is shown. The
 * caller passes Params to trackBottomSheetSeen. buildEventParams merges those values with state
 * read at call time: the active service from ConfigurationRepository, the scenario from the A/B
 * use case, and the current merge order from BasketRepository. The resulting map goes to the
 * analytics helper's sendScreenEvent.
 */
package com.dorvano.market.domain.usecase.checkoutwalk

import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.MarketParams
import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens
import com.dorvano.common.repository.ClientRepository
import com.dorvano.core.repository.BasketRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.feature.checkoutwalk.abtest.GetCheckoutWalkMinAmountNotMetScenarioUseCase
import javax.inject.Inject

class MinBasketAmountNotMetBottomSheetSeenEventUseCase
@Inject constructor(
    private val basketRepository: BasketRepository,
    private val configurationRepository: ConfigurationRepository,
    private val clientRepository: ClientRepository,
    private val checkoutWalkTypeScenario: GetCheckoutWalkMinAmountNotMetScenarioUseCase,
) {

    // Runs on the caller's thread with no dispatcher switch, so it must be called after the basket
    // state it reports has been set.
    fun trackBottomSheetSeen(params: Params) {
        clientRepository.analyticsHelper.sendScreenEvent(
            CommonScreens.MinBasketAmountNotMetBottomSheetSeen,
            buildEventParams(
                recoIdList = params.recoIdList,
                minLeftAmount = params.minLeftAmount,
            )
        )
    }

    private fun buildEventParams(
        recoIdList: List<String>?,
        minLeftAmount: Double?,
    ): HashMap<BaseParams, Any?> {
        // If currentMergeOrder is null, the OrderId, BasketId and BasketSize keys are still
        // present, with null values, because hashMapOf keeps null entries. DeviceType is always
        // the fixed "AND".
        return hashMapOf(
            CommonParams.ServiceType to configurationRepository.currentActiveService,
            CommonParams.MinLeftAmount to minLeftAmount,
            CommonParams.DeviceType to "AND",
            CommonParams.VariantId to checkoutWalkTypeScenario.getMinAmountNotMetScenario(),
            CommonParams.RecoId to recoIdList,
            CommonParams.OrderId to basketRepository.currentMergeOrder?.id,
            CommonParams.BasketId to basketRepository.currentMergeOrder?.basketId,
            MarketParams.BasketSize to basketRepository.currentMergeOrder?.totalAmountWithBasketDiscount,
        )
    }

    // Both fields are nullable and are copied into the event unchanged, so a null here becomes a
    // null parameter value.
    data class Params(
        val minLeftAmount: Double?,
        val recoIdList: List<String>?,
    )
}
