/*
 * Builds a cold flow that asks the store repository of the current active service which products
 * in a given list can be reordered, and emits the single ReorderEvent that the repository returns.
 * The request combines the caller's country code and product list with the current language, the
 * destination address id, the store id and the on/off state of two A/B scenarios. All of these
 * values are read when the flow is collected.
 */
package com.dorvano.market.domain.usecase.reorder

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.core.ab.scenario.PromoBadgeScenario
import com.dorvano.core.domain.model.basket.request.ClientRequest
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.domain.model.event.ReorderEvent
import com.dorvano.market.feature.basket.abtest.StarDealsFlowScenario
import com.dorvano.market.repository.MarketRepositoryProvider
import com.dorvano.market.repository.MarketStoreRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetReorderProductAvailabilityUseCase @Inject constructor(
    private val marketRepositoryProvider: MarketRepositoryProvider,
    private val addressRepository: AddressRepository,
    private val configurationRepository: ConfigurationRepository,
    private val promoBadgeScenario: PromoBadgeScenario,
    private val starDealsFlowScenario: StarDealsFlowScenario,
    @GetirIoDispatcher ioDispatcher: CoroutineDispatcher
) : FlowUseCase<GetReorderProductAvailabilityUseCase.Param, ReorderEvent>(ioDispatcher) {

    // Store repository of the currently active service
    private val storeRepository: MarketStoreRepository
        get() = marketRepositoryProvider.getMarketStoreRepository(configurationRepository.getCurrentActiveService())

    /**
     * Nothing runs until the returned flow is collected. Each collection reads the store id,
     * address, language and scenario flags again and makes one repository call, so two collections
     * can send different requests.
     */
    override suspend fun getExecutable(params: Param): Flow<ReorderEvent> {
        return flow {
            val storeId = storeRepository.getStoreId()
            // This is null when there is no destination address, and the null is passed to the
            // repository unchanged.
            val addressId = addressRepository.getDestinationAddress()?.id
            emit(
                storeRepository.reorderProducts(
                    ClientRequest(
                        params.countryCode,
                        configurationRepository.getCurrentLanguage()
                    ),
                    promoBadgeScenario.isEnabled(),
                    starDealsFlowScenario.isEnabled(),
                    params.products,
                    addressId,
                    storeId
                )
            )
        }
    }

    data class Param(
        val countryCode: String?,
        val products: List<MarketProductBO>
    )
}
