/*
 * Sends a courier log request through the order repository and returns the outcome as a single
 * Resource, with no loading state. On success only the response's data is mapped to a UI model. On
 * failure the repository's exception is passed on unchanged inside a new Failure.
 */
package com.dorvano.water.temp.domain.usecases

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.water.core.common.Resource
import com.dorvano.water.core.common.base.SingleUseCase
import com.dorvano.water.core.data.model.request.WaterLogCourierRequest
import com.dorvano.water.temp.domain.mapper.track.WaterLogCourierDataMapper
import com.dorvano.water.temp.domain.model.track.WaterLogCourierUIModel
import com.dorvano.water.temp.domain.repositories.WaterOrderRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class WaterLogCourierUseCase @Inject constructor(
    private val orderRepository: WaterOrderRepository,
    private val logCourierMapper: WaterLogCourierDataMapper,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) :
    SingleUseCase<WaterLogCourierUseCase.Param, WaterLogCourierUIModel>(dispatcher) {
    data class Param(val logCourierRequest: WaterLogCourierRequest)

    /**
     * The request in Param reaches the repository as given; nothing is checked or changed here.
     */
    override suspend fun getExecutable(params: Param): Resource<WaterLogCourierUIModel> {
        return when(val response = orderRepository.logCourierCall(params.logCourierRequest)){
            is Resource.Success -> {
                val domainModel = logCourierMapper.mapToUIModel(response.value.data)
                Resource.Success(domainModel)
            }
            is Resource.Failure -> {
                // Re-wrapped rather than returning response, so the result carries this method's
                // UI model type while keeping the same exception object.
                Resource.Failure(response.exception)
            }
        }
    }
}
