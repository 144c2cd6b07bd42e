/*
 * Asks the previous-order repository to remove one order and maps the returned payload into a
 * RemovePreviousOrderUIModel. A repository failure is passed on with its exception, and a success
 * whose data is null turns into a Failure holding a new WaterException.
 */
package com.dorvano.water.temp.domain.usecases

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.water.core.common.Resource
import com.dorvano.water.core.common.base.SingleUseCase
import com.dorvano.water.core.common.exceptions.WaterException
import com.dorvano.water.core.data.model.response.orderdetail.WaterRemovePreviousOrderResponse
import com.dorvano.water.temp.domain.mapper.orderdetail.WaterRemovePreviousOrderDataMapper
import com.dorvano.water.temp.domain.model.orderdetail.RemovePreviousOrderUIModel
import com.dorvano.water.temp.domain.repositories.WaterPreviousOrderRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class WaterRemovePreviousOrderUseCase @Inject constructor(
    private val repository: WaterPreviousOrderRepository,
    private val removePreviousOrderDataMapper: WaterRemovePreviousOrderDataMapper,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) : SingleUseCase<WaterRemovePreviousOrderUseCase.Param, RemovePreviousOrderUIModel>(dispatcher) {

    override suspend fun getExecutable(params: Param): Resource<RemovePreviousOrderUIModel> {
        // Only the order id is sent. The when branches on the two Resource cases, Success and
        // Failure.
        return when (val response = repository.removePreviousOrder(params.orderId)) {
            is Resource.Success -> {
                // The cast assumes the repository returns a WaterRemovePreviousOrderResponse, and
                // any other type throws ClassCastException.
                val data = (response.value as WaterRemovePreviousOrderResponse).data
                if (data != null) {
                    Resource.Success(removePreviousOrderDataMapper.mapToUIModel(data))
                } else {
                    // Returning Failure here means the mapper never receives null data.
                    Resource.Failure(WaterException())
                }
            }
            is Resource.Failure -> Resource.Failure(response.exception)
        }
    }

    /**
     * The order id is passed unchanged to removePreviousOrder.
     */
    data class Param(val orderId: String)
}
