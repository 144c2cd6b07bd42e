/*
 * Loads the order cancel reasons, which need no input, and returns them as a Resource of a UI
 * model. Here the whole response is handed to the mapper, not its data field. A null mapping is
 * turned into a failure even though the repository call succeeded.
 */
package com.dorvano.water.temp.domain.usecases

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.water.core.common.Resource
import com.dorvano.water.core.common.base.SingleUseCase
import com.dorvano.water.core.common.exceptions.WaterException
import com.dorvano.water.temp.domain.mapper.track.WaterOrderCancelReasonResponseDataMapper
import com.dorvano.water.temp.domain.model.track.WaterOrderCancelReasonResponseUIModel
import com.dorvano.water.temp.domain.repositories.WaterOrderRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class WaterOrderCancelReasonUseCase @Inject constructor(
    private val orderRepository: WaterOrderRepository,
    private val orderCancelReasonResponseDataMapper: WaterOrderCancelReasonResponseDataMapper,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) :
    SingleUseCase<Unit, WaterOrderCancelReasonResponseUIModel>(dispatcher) {
    /**
     * Callers pass Unit, since the repository call takes no order id or body.
     */
    override suspend fun getExecutable(params: Unit): Resource<WaterOrderCancelReasonResponseUIModel> {
        return when (val response = orderRepository.getOrderCancelReason()) {
            is Resource.Success -> {
                val domainModel =
                    orderCancelReasonResponseDataMapper.mapToUIModel(response.value)
                // When the mapper gives null, the result is a Failure whose WaterException is
                // built with no arguments, unlike repository failures, which keep their own
                // exception.
                if (domainModel == null) {
                    Resource.Failure(WaterException())
                } else {
                    Resource.Success(domainModel)
                }
            }
            is Resource.Failure -> {
                Resource.Failure(response.exception)
            }
        }
    }
}
