/*
 * Fetches the courier tip detail for one order and turns it into a UI model, reporting the outcome
 * as a Resource. getExecutable asks WaterRateOrderRepository using the order id and unwraps the
 * data field of a successful response. That data goes to the mapper. A missing data field becomes
 * a Failure with a new WaterException, and a repository Failure is passed on with its own
 * exception. The injected dispatcher is handed to SingleUseCase.
 */
package com.dorvano.water.temp.domain.usecases

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.water.core.common.Resource
import com.dorvano.water.core.common.base.SingleUseCase
import com.dorvano.water.core.common.exceptions.WaterException
import com.dorvano.water.temp.domain.mapper.rateorder.WaterRateCourierTipDetailDataMapper
import com.dorvano.water.temp.domain.model.rate.CourierTipDetailUIModel
import com.dorvano.water.temp.domain.repositories.WaterRateOrderRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class WaterCourierTipDetailUseCase @Inject constructor(
    private val rateOrderRepository: WaterRateOrderRepository,
    private val courierTipDetailDataMapper: WaterRateCourierTipDetailDataMapper,
    @GetirIoDispatcher
    private val dispatcher: CoroutineDispatcher
) : SingleUseCase<WaterCourierTipDetailUseCase.Param, CourierTipDetailUIModel>(dispatcher) {


    override suspend fun getExecutable(params: Param): Resource<CourierTipDetailUIModel> {
        return when (val courierTipDetailResponse = rateOrderRepository.getCourierTipDetail(params.orderIdValue)) {
            is Resource.Success -> {
                val courierTipDetailData = courierTipDetailResponse.value.data
                // A Success whose data field is null is still reported as a Failure, so the mapper
                // is only called with non-null data.
                if (courierTipDetailData != null) {
                    Resource.Success(courierTipDetailDataMapper.mapToUIModel(courierTipDetailData))
                } else {
                    Resource.Failure(WaterException())
                }
            }
            is Resource.Failure -> Resource.Failure(courierTipDetailResponse.exception)
        }
    }


    /**
     * The order id stays private and is read only through orderIdValue, which getExecutable passes
     * to the repository.
     */
    data class Param(private val orderId: String) {
        val orderIdValue get() = orderId
    }

}
