/*
 * Loads the rating details of one order from the rate-order repository and maps them into a
 * RateDetailUIModel. A repository failure keeps its exception, and a success that carries no data
 * is also reported as a failure, so a Success only ever holds mapped data.
 */
package com.dorvano.water.temp.domain.usecases

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.water.core.common.Resource
import com.dorvano.water.core.common.base.SingleUseCase
import com.dorvano.water.core.common.exceptions.WaterException
import com.dorvano.water.core.data.model.response.rate.RateDetailResponse
import com.dorvano.water.temp.domain.mapper.rateorder.WaterRateDetailDataMapper
import com.dorvano.water.temp.domain.model.rate.RateDetailUIModel
import com.dorvano.water.temp.domain.repositories.WaterRateOrderRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class WaterRateDetailUseCase @Inject constructor(
    private val rateOrderRepository: WaterRateOrderRepository,
    private val rateDetailDataMapper: WaterRateDetailDataMapper,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) : SingleUseCase<WaterRateDetailUseCase.Param, RateDetailUIModel>(dispatcher) {

    override suspend fun getExecutable(params: Param): Resource<RateDetailUIModel> {
        return when (val response = rateOrderRepository.rateDetail(params.orderId)) {
            is Resource.Success -> {
                // The success value is assumed to be a RateDetailResponse, and any other type
                // throws ClassCastException here.
                val data = (response.value as RateDetailResponse).data
                if (data != null) {
                    Resource.Success(rateDetailDataMapper.mapToUIModel(data))
                } else {
                    // A null data field becomes a plain WaterException that carries nothing from
                    // the response.
                    Resource.Failure(WaterException())
                }
            }
            is Resource.Failure -> Resource.Failure(response.exception)
        }
    }

    data class Param(val orderId: String)
}
