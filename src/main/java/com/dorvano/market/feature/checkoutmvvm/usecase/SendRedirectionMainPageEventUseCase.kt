/*
 * Sends the analytics event for a redirect from checkout to the main page. The event carries the
 * current merge order's id and basket id, the active service type and an A/B variant id. The
 * basket repository is looked up again on each read from the active service, so the values reflect
 * the configuration at the moment the use case runs. Variant resolution throws for any service
 * type other than 0, 3 or 10. In that case no event is sent and no Success is returned.
 */
package com.dorvano.market.feature.checkoutmvvm.usecase

import com.dorvano.analytics.providers.proxyanalytics.events.MarketEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.feature.checkoutwalk.abtest.CheckoutWalkTypeG10Scenario
import com.dorvano.market.feature.checkoutwalk.abtest.CheckoutWalkTypeG30Scenario
import com.dorvano.market.repository.MarketRepositoryProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class SendRedirectionMainPageEventUseCase @Inject constructor(
    @GetirIoDispatcher val coroutineDispatcher: CoroutineDispatcher,
    private val configurationRepository: ConfigurationRepository,
    private val clientRepository: ClientRepository,
    private val marketRepositoryProvider: MarketRepositoryProvider,
    private var checkoutWalkTypeG10Scenario: CheckoutWalkTypeG10Scenario,
    private var checkoutWalkTypeG30Scenario: CheckoutWalkTypeG30Scenario
) : SingleUseCase<Unit, Unit>(coroutineDispatcher) {

    private val basketRepository
        get() = marketRepositoryProvider.getBasketRepository(configurationRepository.currentActiveService)

    // Service types 0 and 10 share the G10 scenario, 3 uses the G30 one.
    private fun resolveVariantId(serviceType: Int) : String {
        // For example, type 0 or 10 calls the G10 scenario and 3 calls the G30 one. A type such as
        // 7 hits error(), which throws IllegalStateException.
        return when (serviceType) {
            10 -> checkoutWalkTypeG10Scenario.resolve()
            0 -> checkoutWalkTypeG10Scenario.resolve()
            3 -> checkoutWalkTypeG30Scenario.resolve()
            else -> error("Unknown service type $serviceType")
        }
    }

    override suspend fun getExecutable(params: Unit): Resource<Unit> =
        hashMapOf<BaseParams, Any?>().apply {
            // With no merge order this stores a null value under OrderId rather than leaving the
            // key out.
            this[CommonParams.OrderId] = basketRepository.currentMergeOrder?.id
            this[CommonParams.BasketId] = basketRepository.currentMergeOrder?.basketId
            this[CommonParams.ServiceType] = configurationRepository.currentActiveService
            this[CommonParams.VariantId] =
                resolveVariantId(configurationRepository.currentActiveService)
        }.apply {
            // The map built above is passed as the event's parameter set.
            clientRepository.getAnalyticsHelper().sendEventWithParams(MarketEvents.RedirectToMainPage, this)
        }.let {
            Resource.Success(Unit)
        }
}
