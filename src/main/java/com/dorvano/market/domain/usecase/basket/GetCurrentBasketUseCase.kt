/*
 * Loads the current basket as a flow that emits one event, the one GetCurrentBasketEventHandler
 * builds from the repository result. Unlike the detail variant, it emits no Loading event first.
 * Of the Param flags, only the promo badge flag is passed on. The star deals and mix-and-match
 * flags are read from their flow scenario objects each time the flow runs. Address and store ids
 * are resolved the same way as in the detail variant.
 */
package com.dorvano.market.domain.usecase.basket

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.BasketRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.StoreRepository
import com.dorvano.market.domain.model.event.GetCurrentBasketEvent
import com.dorvano.market.domain.responseeventhandlers.GetCurrentBasketEventHandler
import com.dorvano.market.feature.basket.abtest.StarDealsFlowScenario
import com.dorvano.market.feature.mixandmatch.abtest.MixAndMatchFlowScenario
import com.dorvano.market.repository.MarketRepositoryProvider
import com.zaltario.extensions.isPresent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetCurrentBasketUseCase @Inject constructor(
    private val marketRepositoryProvider: MarketRepositoryProvider,
    private val addressRepository: AddressRepository,
    private val configurationRepository: ConfigurationRepository,
    private val starDealsFlowScenario: StarDealsFlowScenario,
    private val mixAndMatchFlowScenario: MixAndMatchFlowScenario,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher
) : FlowUseCase<GetCurrentBasketUseCase.Param, GetCurrentBasketEvent>(dispatcher) {

    data class Param(
        val isPromoBadgeEnabled: Boolean,
        val isStarDealsEnabled: Boolean
    )

    /**
     * Both repository getters go through the provider on each read, using the currently active
     * service at that moment.
     */
    private val basketRepository: BasketRepository get() = marketRepositoryProvider.getBasketRepository(configurationRepository.currentActiveService)
    private val storeRepository: StoreRepository get() = marketRepositoryProvider.getStoreRepository(configurationRepository.currentActiveService)
    override suspend fun getExecutable(param: Param): Flow<GetCurrentBasketEvent> = flow {
        // An empty address id is sent as "" just like a missing one
        val addressId = addressRepository.destinationAddress?.id?.takeIf { it.isNotEmpty() } ?: ""
        /**
         * The selected store id is used only when isPresent() holds for it, else an empty string
         * is sent.
         */
        val storeId = if (storeRepository.selectedStoreId.isPresent()) storeRepository.selectedStoreId else ""

        /**
         * Star deals and mix-and-match states come from the scenario objects at call time, so
         * their current values apply to each request.
         */
        val restaurantResource = basketRepository.getCurrentBasket(
            param.isPromoBadgeEnabled,
            addressId.orEmpty(),
            storeId.orEmpty(),
            starDealsFlowScenario.isEnabled(),
            mixAndMatchFlowScenario.isEnabled
        )
        emit(GetCurrentBasketEventHandler.invoke(restaurantResource))
    }
}
