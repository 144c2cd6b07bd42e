/*
 * Adds a list of market products to the basket in one repository call and returns the result as a
 * flow with a single item. Each time the flow is collected, it reads the stored confirmed age, the
 * destination address id, the delivery address, two A/B scenario flags and the selected store id.
 * It then passes all of them to addProductToBasket. The store and basket repositories are looked
 * up again from the active service on every access, so a service switch between calls sends later
 * calls to the other service's repositories. The IO dispatcher is handed to the FlowUseCase base
 * class.
 */
package com.dorvano.market.domain.usecase.basket

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.core.ab.scenario.PromoBadgeScenario
import com.dorvano.core.domain.event.AddProductToBasketEvent
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.BasketRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.StoreRepository
import com.dorvano.market.feature.basket.abtest.StarDealsFlowScenario
import com.dorvano.market.repository.MarketRepositoryProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class AddBulkProductsToBasketUseCase @Inject constructor(
    private val repositoryProvider: MarketRepositoryProvider,
    private val addressRepository: AddressRepository,
    private val configurationRepository: ConfigurationRepository,
    private val keyValueDataStore: KeyValueDataStore,
    private val promoBadgeScenario: PromoBadgeScenario,
    private val starDealsFlowScenario: StarDealsFlowScenario,
    @GetirIoDispatcher ioDispatcher: CoroutineDispatcher,
) : FlowUseCase<List<MarketProductBO>, AddProductToBasketEvent>(ioDispatcher) {
    /**
     * This is resolved on every read and not cached, so it follows
     * configurationRepository.currentActiveService at the moment of use.
     */
    private val storeRepository: StoreRepository
        get() = repositoryProvider.getStoreRepository(configurationRepository.currentActiveService)
    val basketRepository: BasketRepository
        get() = repositoryProvider.getBasketRepository(configurationRepository.currentActiveService)

    /**
     * Despite its name, the list is only passed on and never changed here; an empty list is
     * forwarded to the repository as it is.
     */
    override suspend fun getExecutable(mutableList: List<MarketProductBO>): Flow<AddProductToBasketEvent> {
        // The flow is cold: the age lookup and the repository call run again on each collection
        // and emit one event, and an exception from either ends the flow without emitting.
        return flow {
            // -1 means no confirmed age has been stored
            val verifiedAge = keyValueDataStore.getInt(
                "confirmed_age", -1
            ).takeIf { it != -1 }
            // A stored age of 18 is passed as 18, while the -1 default becomes null. The flags and
            // the store id are read at this moment, not when the use case was created.
            emit(
                basketRepository.addProductToBasket(
                    addressRepository.destinationAddress?.id,
                    configurationRepository.getDeliveryAddress(),
                    verifiedAge,
                    mutableList,
                    promoBadgeScenario.isEnabled(),
                    starDealsFlowScenario.isEnabled(),
                    storeRepository.selectedStoreId,
                )
            )
        }
    }
}
