/*
 * Fetches the detail of one order by its id and returns it as a Resource of OrderDetailUIModel.
 * The data field of the repository result is mapped on success. A failure keeps the repository's
 * exception in a new Failure typed for the UI model.
 */
package com.dorvano.water.temp.domain.usecases

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.water.core.common.Resource
import com.dorvano.water.core.common.base.SingleUseCase
import com.dorvano.water.temp.domain.mapper.orderdetail.WaterOrderDetailDataMapper
import com.dorvano.water.temp.domain.model.orderdetail.OrderDetailUIModel
import com.dorvano.water.temp.domain.repositories.WaterPreviousOrderRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class WaterOrderDetailUseCase @Inject constructor(
    private val orderRepository: WaterPreviousOrderRepository,
    private val orderDetailDataMapper: WaterOrderDetailDataMapper,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) :
    SingleUseCase<WaterOrderDetailUseCase.Param, OrderDetailUIModel>(dispatcher) {
    data class Param(val orderId: String)

    /**
     * The orderId goes to the repository unchecked, so an empty id is sent as is.
     */
    override suspend fun getExecutable(params: Param): Resource<OrderDetailUIModel> {
        return when (val response = orderRepository.getOrderDetail(params.orderId)) {
            is Resource.Success -> {
                // No null check is made on the mapped model, so Success wraps whatever the mapper
                // returns.
                val domainModel = orderDetailDataMapper.mapToUIModel(response.value.data)
                Resource.Success(domainModel)
            }
            is Resource.Failure -> {
                Resource.Failure(response.exception)
            }
        }
    }
}
