/*
 * Fetches the delivery schedule options for a vendor and page from the order repository and turns
 * them into a UI model, with every outcome wrapped in a Resource. Repository failures pass through
 * with their own exception. A successful response that the mapper cannot turn into a model becomes
 * a Failure carrying a new WaterException.
 */
package com.dorvano.water.temp.domain.usecases

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.water.core.common.Resource
import com.dorvano.water.core.common.base.SingleUseCase
import com.dorvano.water.core.common.exceptions.WaterException
import com.dorvano.water.core.data.model.response.checkout.WaterScheduleOptionsResponse
import com.dorvano.water.temp.domain.mapper.checkout.WaterScheduleOptionsResponseDataMapper
import com.dorvano.water.temp.domain.model.checkout.ScheduleOptionsResponseUIModel
import com.dorvano.water.temp.domain.repositories.WaterOrderRepository
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class WaterScheduleOptionsUseCase @Inject constructor(
    private val orderRepository: WaterOrderRepository,
    private val scheduleOptionsResponseDataMapper: WaterScheduleOptionsResponseDataMapper,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) : SingleUseCase<WaterScheduleOptionsUseCase.Param, ScheduleOptionsResponseUIModel>(dispatcher) {

    data class Param(val vendorId: String, val pageId: Int)

    override suspend fun getExecutable(params: Param): Resource<ScheduleOptionsResponseUIModel> {
        val successResponse = orderRepository.getScheduleOptions(params.vendorId, params.pageId)
        return when (successResponse) {
            is Resource.Success -> {
                // The Success value is cast to WaterScheduleOptionsResponse, so a value of any
                // other type throws ClassCastException here instead of producing a Failure.
                val responseModel =
                    scheduleOptionsResponseDataMapper.mapToUIModel(successResponse.value as WaterScheduleOptionsResponse)
                // A null from the mapper means the response gave no usable model, so callers get a
                // Failure rather than a Success holding null.
                if (responseModel != null)
                    Resource.Success(responseModel)
                else
                    Resource.Failure(WaterException())
            }
            is Resource.Failure -> {
                Resource.Failure(successResponse.exception)
            }
        }
    }
}
