/*
 * Sends the redirect-to-basket analytics event. Its parameter set matches the min-amount pop-up
 * event: merge order id, basket id, active service type and checkout walk variant. Every value is
 * taken from the service that ConfigurationRepository reports as active. An unmatched service type
 * throws and no event is sent.
 */
package com.dorvano.market.feature.checkoutmvvm.usecase

import com.dorvano.analytics.providers.proxyanalytics.events.MarketEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.core.repository.BasketRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.feature.checkoutwalk.abtest.CheckoutWalkTypeG10Scenario
import com.dorvano.market.feature.checkoutwalk.abtest.CheckoutWalkTypeG30Scenario
import com.dorvano.market.repository.MarketRepositoryProvider
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class SendRedirectToBasketPageEventUseCase @Inject constructor(
    @GetirIoDispatcher
    private val dispatcher: CoroutineDispatcher,
    private val configurationRepository: ConfigurationRepository,
    private val clientRepository: ClientRepository,
    private val marketRepositoryProvider: MarketRepositoryProvider,
    private var checkoutWalkTypeG10Scenario: CheckoutWalkTypeG10Scenario,
    private var checkoutWalkTypeG30Scenario: CheckoutWalkTypeG30Scenario
) : SingleUseCase<Unit, Unit>(dispatcher) {

    /**
     * Chosen per call from the active service, so a service switch between runs reads that
     * service's basket.
     */
    private fun getBasketRepository(): BasketRepository {
        return marketRepositoryProvider.getBasketRepository(configurationRepository.getCurrentActiveService())
    }

    // Maps the service type to its checkout walk A/B test variant
    private fun getVariantId(currentActiveService: Int) = when (currentActiveService) {
        // Values 0 and 10 both map to the G10 scenario's resolved variant.
        0, 10 -> checkoutWalkTypeG10Scenario.resolve()
        // Value 3 maps to the G30 scenario. Everything else, for example 7, throws
        // IllegalStateException, because there is no default branch.
        3 -> checkoutWalkTypeG30Scenario.resolve()
        else -> throw IllegalStateException("Unknown service type $currentActiveService")
    }

    override suspend fun getExecutable(params: Unit): Resource<Unit> {
        // OrderId and BasketId become null when currentMergeOrder is null. That case does not
        // throw, since both reads use safe calls.
        val map = HashMap<BaseParams, Any?>()
        map[CommonParams.OrderId] = getBasketRepository().currentMergeOrder?.id
        map[CommonParams.BasketId] = getBasketRepository().currentMergeOrder?.basketId
        map[CommonParams.ServiceType] = configurationRepository.getCurrentActiveService()
        // A throw from getVariantId happens before the send below, so an unsupported service
        // produces no partial event.
        map[CommonParams.VariantId] = getVariantId(configurationRepository.getCurrentActiveService())
        // The map is handed over complete, after every entry has been filled.
        clientRepository.analyticsHelper
            .sendEventWithParams(MarketEvents.RedirectToBasket, map)
        return Resource.Success(Unit)
    }
}
