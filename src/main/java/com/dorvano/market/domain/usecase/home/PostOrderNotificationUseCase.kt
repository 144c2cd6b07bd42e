/*
 * Fetches the post-order notification for the current destination address and selected store as a
 * flow. It emits Loading first, then the event produced by passing the repository response through
 * the event handler. The order and store repositories are looked up from the currently active
 * service on each access, so every execution uses whichever service is active at that moment. A
 * missing address id or store id is sent as an empty string.
 */
package com.dorvano.market.domain.usecase.home

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.StoreRepository
import com.dorvano.market.domain.model.event.GetPostOrderNotificationEvent
import com.dorvano.market.domain.responseeventhandlers.GetPostOrderNotificationEventHandler
import com.dorvano.market.repository.MarketOrderRepository
import com.dorvano.market.repository.MarketRepositoryProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PostOrderNotificationUseCase @Inject constructor(
    private val marketRepositoryProvider: MarketRepositoryProvider,
    private val configurationRepository: ConfigurationRepository,
    private val addressRepository: AddressRepository,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher
) : FlowUseCase<Unit, GetPostOrderNotificationEvent>(dispatcher) {

    override suspend fun getExecutable(params: Unit): Flow<GetPostOrderNotificationEvent> = flow {
        emit(GetPostOrderNotificationEvent.Loading)

        val result = GetPostOrderNotificationEventHandler.invoke(
            data = marketOrderRepository.getPostOrderNotification(
                addressId = addressRepository.destinationAddress?.id.orEmpty(),
                warehouseId = storeRepository.selectedStoreId.orEmpty()
            )
        )
        emit(result)
    }

    /**
     * Resolved again on every read rather than cached, so a change of active service takes effect
     * on the next execution.
     */
    private val marketOrderRepository: MarketOrderRepository
        get() = marketRepositoryProvider.getMarketOrderRepository(configurationRepository.getCurrentActiveService())

    private val storeRepository: StoreRepository
        get() = marketRepositoryProvider.getStoreRepository(configurationRepository.getCurrentActiveService())
}
