/*
 * Produces the home screen's main-category events as a flow. It emits Loading first, then resolves
 * a coordinate pair from the client record or the stored client location. It then requests
 * categories from the home repository and emits the one event that GetMainCategoriesEventHandler
 * builds from the result. The repository is looked up again on each access from the currently
 * active service, so a service switch between runs sends the next request to a different
 * repository.
 */
package com.dorvano.market.domain.usecase.home

import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.domain.model.event.GetMainCategoriesEvent
import com.dorvano.market.domain.responseeventhandlers.GetMainCategoriesEventHandler
import com.dorvano.market.feature.home.abtest.recommendation.MarketDiscoveryBaseUrlEnabledScenario
import com.dorvano.market.repository.HomeRepository
import com.dorvano.market.repository.MarketRepositoryProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetCategoriesUseCase @Inject constructor(
    private val marketRepositoryProvider: MarketRepositoryProvider,
    private val configurationRepository: ConfigurationRepository,
    private val clientRepository: ClientRepository,
    private val marketDiscoveryBaseUrlEnabledScenario: MarketDiscoveryBaseUrlEnabledScenario,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher
) : FlowUseCase<GetCategoriesUseCase.Param, GetMainCategoriesEvent>(dispatcher) {

    data class Param(
        val countryCode: String?,
        val warehouseId: String?
    )

    override suspend fun getExecutable(param: Param): Flow<GetMainCategoriesEvent> = flow {
        emit(GetMainCategoriesEvent.Loading)
        // A zero coordinate on the client falls back to the stored client location, then to 0.0
        val latitude = clientRepository.getClient().lat.takeIf { it != 0.0 } ?: getLatitude() ?: 0.0
        /**
         * Longitude falls back on its own, apart from latitude, so the sources can mix: client
         * (41.0, 0.0) with stored location (40.9, 29.0) gives (41.0, 29.0).
         */
        val longitude = clientRepository.getClient().lon.takeIf { it != 0.0 } ?: getLongitude() ?: 0.0
        /**
         * Read once per run and passed straight to the repository, so a mid-request change affects
         * only later runs.
         */
        val isEnabled = marketDiscoveryBaseUrlEnabledScenario.isMarketDiscoveryBaseUrlEnabled

        val result = homeRepository.getCategories(
            param.countryCode, param.warehouseId, latitude, longitude, isEnabled
        )
        /**
         * Nothing in this block catches a repository exception, so a failure skips this emit and
         * travels up through the flow.
         */
        emit(GetMainCategoriesEventHandler.invoke(result))
    }

    /**
     * getLatitude and getLongitude each call this separately, so the stored location is read once
     * per coordinate.
     */
    fun getClientLocation(): LatLon? {
        return clientRepository.getClientLocation()
    }

    private fun getLatitude(): Double? {
        return getClientLocation()?.latitude
    }

    private fun getLongitude(): Double? {
        return getClientLocation()?.longitude
    }

    /**
     * A getter, not a cached field, so each access asks the provider again.
     */
    private val homeRepository: HomeRepository
        get() = marketRepositoryProvider.getHomeRepository(configurationRepository.getCurrentActiveService())
}
