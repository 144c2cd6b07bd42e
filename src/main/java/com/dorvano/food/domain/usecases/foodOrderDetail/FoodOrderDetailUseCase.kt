/*
 * Loads the detail of one food order, sending the caller's coordinates together with the order id.
 * It emits Loading, then the event that FoodOrderDetailEventHandler makes from the repository
 * reply.
 */
package com.dorvano.food.domain.usecases.foodOrderDetail

import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.food.repository.GetirFoodOrderRepository
import com.dorvano.getirfood.domain.model.responseevents.foodOrderDetail.ResponseEventFoodOrder
import com.dorvano.getirfood.domain.responseEventHandlers.foodOrderDetail.FoodOrderDetailEventHandler
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FoodOrderDetailUseCase @Inject constructor(private val repository: GetirFoodOrderRepository,
                                                 @GetirIoDispatcher dispatcher: CoroutineDispatcher)
    : FlowUseCase<FoodOrderDetailUseCase.Param, ResponseEventFoodOrder>(dispatcher) {

    /**
     * foodOrderId may be null and is passed on as it is. latLon is split into separate latitude
     * and longitude arguments for the repository.
     */
    data class Param(val latLon: LatLon, val foodOrderId: String?)

    override suspend fun getExecutable(params: Param): Flow<ResponseEventFoodOrder> =
            flow {
                emit(ResponseEventFoodOrder.Loading)
                /**
                 * The repository is called inside the flow builder, so it runs only when the flow
                 * is collected, and again on each new collection.
                 */
                emit(FoodOrderDetailEventHandler
                        .invoke(repository.getFoodOrderDetail(params.foodOrderId,
                                params.latLon.latitude, params.latLon.longitude)))
            }
}
