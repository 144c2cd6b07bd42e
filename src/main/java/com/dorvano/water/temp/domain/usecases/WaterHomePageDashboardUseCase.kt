/*
 * Loads the home dashboard for a location or address, first asking the home repository to refresh
 * and then mapping the fetched data to a UI model. If the dashboard carries a current basket, that
 * basket is written to the home repository and the basket repository is refreshed before success
 * is returned. A failed fetch is returned as the same Resource object, without those basket steps.
 */
package com.dorvano.water.temp.domain.usecases

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.water.core.common.Resource
import com.dorvano.water.core.common.base.SingleUseCase
import com.dorvano.water.temp.domain.mapper.home.WaterHomePageDataMapper
import com.dorvano.water.temp.domain.model.home.WaterDashboardUIModel
import com.dorvano.water.temp.domain.repositories.WaterBasketRepository
import com.dorvano.water.temp.domain.repositories.WaterHomeRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class WaterHomePageDashboardUseCase @Inject constructor(
    private val waterHomeRepository: WaterHomeRepository,
    private val waterBasketRepository: WaterBasketRepository,
    private val waterHomePageDataMapper: WaterHomePageDataMapper,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) : SingleUseCase<WaterHomePageDashboardUseCase.Param, WaterDashboardUIModel>(dispatcher) {

    override suspend fun getExecutable(params: Param): Resource<WaterDashboardUIModel> {
        // Runs before every fetch, whatever the fetch later returns.
        waterHomeRepository.refreshHome()

        val result = waterHomeRepository.getHomeDashboard(
            latitude = params.latitude,
            longitude = params.longitude,
            accuracy = params.accuracy,
            addressId = params.addressId,
            dpTrackId = params.dpTrackId,
        )

        return when (result) {
            is Resource.Success -> {
                val data = waterHomePageDataMapper.mapToUIModel(result.value.data)

                // Skipped entirely when there is no current basket. Inside the block, this is the
                // basket, which is stored first and then followed by the basket refresh.
                data.dashboardDTO.currentWaterBasket?.apply {
                    waterHomeRepository.updateBasketData(this)
                    waterBasketRepository.refreshBasket()
                }

                Resource.Success(data)
            }

            is Resource.Failure -> result
        }
    }

    /**
     * Every field may be null and is forwarded as-is to getHomeDashboard.
     */
    data class Param(
        val latitude: Double?,
        val longitude: Double?,
        val accuracy: Float?,
        val addressId: String?,
        val dpTrackId: String?,
    )
}
