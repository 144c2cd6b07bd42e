package com.dorvano.water.temp.domain.usecases

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.water.core.common.Resource
import com.dorvano.water.core.common.base.SingleUseCase
import com.dorvano.water.temp.domain.mapper.rateorder.WaterSkipRatingOrderDataMapper
import com.dorvano.water.temp.domain.model.rate.SkipRatingWaterOrderDataUIModel
import com.dorvano.water.temp.domain.repositories.WaterRateOrderRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Skips the rating of one order and maps the response to the UI model.
 */
class WaterSkipRatingUseCase @Inject constructor(
    private val repository: WaterRateOrderRepository,
    private val mapper: WaterSkipRatingOrderDataMapper,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) : SingleUseCase<WaterSkipRatingUseCase.Param, SkipRatingWaterOrderDataUIModel>(dispatcher) {

    override suspend fun getExecutable(params: Param): Resource<SkipRatingWaterOrderDataUIModel> {
        // The mapper takes null data itself; failures pass the repository's exception on.
        return when (val response = repository.skipOrderRating(params.orderId)) {
            is Resource.Success -> Resource.Success(mapper.mapToUIModel(response.value.data))
            is Resource.Failure -> Resource.Failure(response.exception)
        }
    }

    data class Param(val orderId: String)
}
