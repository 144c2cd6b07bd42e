/*
 * Produces a flow of slotted delivery options for the store selected in the currently active
 * service. It emits Loading, reads the selected store id, and then either stops with an error or
 * asks the order repository for options. In the second case it emits whatever
 * SlottedDeliveryHandler maps the result to.
 */
package com.dorvano.market.domain.usecase.home

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.domain.model.event.SlottedDeliveryInfoEvent
import com.dorvano.market.domain.responseeventhandlers.SlottedDeliveryHandler
import com.dorvano.market.repository.MarketOrderRepository
import com.dorvano.market.repository.MarketRepositoryProvider
import com.zaltario.extensions.isPresent

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetSlottedDeliveryTimeInfoUseCase @Inject constructor(
    private val marketRepositoryProvider: MarketRepositoryProvider,
    private val configurationRepository: ConfigurationRepository,
    private val addressRepository: AddressRepository,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher
) : FlowUseCase<GetSlottedDeliveryTimeInfoUseCase.Params, SlottedDeliveryInfoEvent>(dispatcher) {

    /**
     * Resolved on every access rather than stored, so it always follows the service that is active
     * at call time, as the store lookup below does.
     */
    private val orderRepository: MarketOrderRepository
        get() = marketRepositoryProvider.getMarketOrderRepository(configurationRepository.currentActiveService)

    override suspend fun getExecutable(parameters: Params): Flow<SlottedDeliveryInfoEvent> = flow {
        emit(SlottedDeliveryInfoEvent.Loading)

        val walkingDomainId = marketRepositoryProvider.getStoreRepository(
            configurationRepository.currentActiveService
        ).selectedStoreId
        // Without a domain id no slotted delivery options can be requested
        if (!walkingDomainId.isPresent()) {
            // The error carries code 0, no request is sent, and the flow ends after this emit.
            emit(SlottedDeliveryInfoEvent.Error(0))
            return@flow
        }

        // The !! relies on the isPresent check above. Address id and country code are null when no
        // destination address is set.
        val resource = orderRepository.getSlottedDeliveryOptions(
            warehouseId = walkingDomainId!!,
            addressId = addressRepository.destinationAddress?.id,
            source = parameters.source,
            countryCode = addressRepository.destinationAddress?.countryCode
        )

        emit(SlottedDeliveryHandler.invoke(resource))
    }

    data class Params(
        val source: String
    )
}
