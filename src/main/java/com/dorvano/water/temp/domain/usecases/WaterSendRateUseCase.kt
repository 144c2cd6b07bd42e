package com.dorvano.water.temp.domain.usecases

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.water.core.common.Resource
import com.dorvano.water.core.common.base.SingleUseCase
import com.dorvano.water.core.data.model.request.RateWaterOrderRequest
import com.dorvano.water.temp.domain.mapper.rateorder.WaterSendRateDataMapper
import com.dorvano.water.temp.domain.model.rate.WaterSendRateUIModel
import com.dorvano.water.temp.domain.repositories.WaterRateOrderRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Sends the rating of one order and maps the response to the UI model.
 */
class WaterSendRateUseCase @Inject constructor(
    private val repository: WaterRateOrderRepository,
    private val mapper: WaterSendRateDataMapper,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) : SingleUseCase<RateWaterOrderRequest, WaterSendRateUIModel>(dispatcher) {

    override suspend fun getExecutable(params: RateWaterOrderRequest): Resource<WaterSendRateUIModel> {
        // The mapper takes null data itself; failures pass the repository's exception on.
        return when (val response = repository.rateOrder(params)) {
            is Resource.Success -> Resource.Success(mapper.mapToUIModel(response.value.data))
            is Resource.Failure -> Resource.Failure(response.exception)
        }
    }
}
