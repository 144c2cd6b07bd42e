/*
 * Loads the detailed current basket as a flow of events. A Loading event goes out first. The
 * destination address id and the selected store id are then resolved and passed, with the four
 * feature flags from Param, to the basket repository. GetCurrentBasketDetailEventHandler turns the
 * result into one final event. Repositories are looked up through the provider on each access,
 * keyed by the configuration's currently active service.
 */
package com.dorvano.market.domain.usecase.basket

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.BasketRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.StoreRepository
import com.dorvano.market.domain.model.event.GetCurrentBasketDetailEvent
import com.dorvano.market.domain.responseeventhandlers.GetCurrentBasketDetailEventHandler
import com.dorvano.market.repository.MarketRepositoryProvider
import com.zaltario.extensions.isPresent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetCurrentBasketDetailUseCase @Inject constructor(
    private val marketRepositoryProvider: MarketRepositoryProvider,
    private val addressRepository: AddressRepository,
    private val configurationRepository: ConfigurationRepository,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher
) : FlowUseCase<GetCurrentBasketDetailUseCase.Param, GetCurrentBasketDetailEvent>(dispatcher) {

    data class Param(
        val isPromoBadgeEnabled: Boolean,
        val isStarDealsEnabled: Boolean,
        val isMixAndMatchEnabled: Boolean,
        val isSubstitutedEnabled: Boolean
    )

    /**
     * This custom getter asks the provider again on every read, so if the active service changes
     * between reads, a different repository is returned.
     */
    private val basketRepository: BasketRepository get() = marketRepositoryProvider.getBasketRepository(configurationRepository.currentActiveService)
    private val storeRepository: StoreRepository get() = marketRepositoryProvider.getStoreRepository(configurationRepository.currentActiveService)

    override suspend fun getExecutable(param: Param): Flow<GetCurrentBasketDetailEvent> = flow {
        /**
         * Emitted before any repository work so collectors can show progress while the request
         * runs.
         */
        emit(GetCurrentBasketDetailEvent.Loading)
        /**
         * A null destination address, or a null id, is sent as an empty string.
         */
        val addressId = addressRepository.destinationAddress?.id ?: ""
        /**
         * The store id is sent only when isPresent() holds for it; otherwise an empty string is
         * sent. Each of the two reads resolves the store repository again through its getter.
         */
        val storeId = if (storeRepository.selectedStoreId.isPresent()) storeRepository.selectedStoreId else ""

        val restaurantResource = basketRepository.getCurrentBasketDetail(
            param.isPromoBadgeEnabled,
            param.isStarDealsEnabled,
            param.isMixAndMatchEnabled,
            param.isSubstitutedEnabled,
            addressId.orEmpty(),
            storeId.orEmpty()
        )
        emit(GetCurrentBasketDetailEventHandler.invoke(restaurantResource))
    }
}
