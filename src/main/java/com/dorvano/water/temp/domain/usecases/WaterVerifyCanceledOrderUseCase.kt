/*
 * Verifies a canceled order by calling the order repository, then turns a successful response's
 * data into a UI model through the mapper, while a failure is passed on with its original
 * exception. The work runs on the injected IO dispatcher, which is handed to the SingleUseCase
 * base class.
 */
package com.dorvano.water.temp.domain.usecases

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.water.core.common.Resource
import com.dorvano.water.core.common.base.SingleUseCase
import com.dorvano.water.core.data.model.request.WaterVerifyCanceledOrderRequest
import com.dorvano.water.temp.domain.mapper.track.WaterVerifyCanceledOrderDataMapper
import com.dorvano.water.temp.domain.model.track.WaterVerifyCanceledOrderUIModel
import com.dorvano.water.temp.domain.repositories.WaterOrderRepository
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class WaterVerifyCanceledOrderUseCase @Inject constructor(
    private val orderRepository: WaterOrderRepository,
    private val verifyCanceledOrderDataMapper: WaterVerifyCanceledOrderDataMapper,
    @GetirIoDispatcher private val dispatcher : CoroutineDispatcher
) : SingleUseCase<WaterVerifyCanceledOrderUseCase.Param, WaterVerifyCanceledOrderUIModel>(dispatcher) {

    override suspend fun getExecutable(params: Param): Resource<WaterVerifyCanceledOrderUIModel> {
        val result = orderRepository.verifyCanceledOrder(params.request)
        return when (result) {
            is Resource.Success -> {
                // Only the response's data field reaches the mapper, so any other part of the
                // returned payload is dropped here.
                val verifyCanceledOrderModel = verifyCanceledOrderDataMapper.mapToUIModel(
                    result.value.data
                )
                Resource.Success(verifyCanceledOrderModel)
            }
            is Resource.Failure -> Resource.Failure(result.exception)
        }
    }

    /**
     * Wraps the request so callers hand the base class one parameter object.
     */
    data class Param(val request: WaterVerifyCanceledOrderRequest)
}
