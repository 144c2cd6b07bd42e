/*
 * Produces a flow that fetches the warehouse and address for the client's position. It emits
 * Loading, then one event that GetWarehouseAndAddressEventHandler builds from the home
 * repository's answer. Coordinates, the destination address id and the discovery base-url flag are
 * all read when the flow runs. The home repository is picked from the current active service on
 * each access.
 */
package com.dorvano.market.domain.usecase.home

import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.domain.model.event.GetWarehouseAndAddressEvent
import com.dorvano.market.domain.responseeventhandlers.GetWarehouseAndAddressEventHandler
import com.dorvano.market.feature.home.abtest.recommendation.MarketDiscoveryBaseUrlEnabledScenario
import com.dorvano.market.repository.HomeRepository
import com.dorvano.market.repository.MarketRepositoryProvider

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetWarehouseUseCase @Inject constructor(
    private val marketRepositoryProvider: MarketRepositoryProvider,
    private val configurationRepository: ConfigurationRepository,
    private val clientRepository: ClientRepository,
    private val addressRepository: AddressRepository,
    private val marketDiscoveryBaseUrlEnabledScenario: MarketDiscoveryBaseUrlEnabledScenario,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher
) : FlowUseCase<Unit, GetWarehouseAndAddressEvent>(dispatcher) {

    /**
     * Example: client.lat 0.0 with a clientLocation latitude of 41.0 sends 41.0; client.lat 0.0
     * with no clientLocation sends 0.0; a non-zero client.lat such as 40.9 is sent unchanged. Each
     * axis resolves on its own, so latitude and longitude can come from different sources. A
     * missing destination address is sent as an empty address id.
     */
    override suspend fun getExecutable(parameters: Unit): Flow<GetWarehouseAndAddressEvent> = flow {
        emit(GetWarehouseAndAddressEvent.Loading)

        // A zero coordinate on the client falls back to the client location, then to 0.0
        emit(
            GetWarehouseAndAddressEventHandler.invoke(
                this@GetWarehouseUseCase.homeRepository.getWarehouseAndAddress(
                    latitude = clientRepository.client.lat.takeIf { latitude -> latitude != 0.toDouble() }
                        ?: clientLatitude ?: 0.toDouble(),
                    longitude = clientRepository.client.lon.takeIf { longitude -> longitude != 0.toDouble() }
                        ?: clientLongitude ?: 0.toDouble(),
                    addressId = addressRepository.destinationAddress?.id.orEmpty(),
                    isMarketDiscoveryBaseUrlEnabled = marketDiscoveryBaseUrlEnabledScenario.isMarketDiscoveryBaseUrlEnabled
                )
            )
        )
    }

    /**
     * This getter and the ones below recompute on each access, so nothing is cached between
     * executions.
     */
    private val homeRepository: HomeRepository
        get() = marketRepositoryProvider.getHomeRepository(configurationRepository.currentActiveService)

    private val clientLocation: LatLon?
        get() = clientRepository.clientLocation

    private val clientLatitude: Double?
        get() = clientLocation?.latitude

    private val clientLongitude: Double?
        get() = clientLocation?.longitude
}
