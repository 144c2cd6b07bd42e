/*
 * Loads the details of one food order as a flow. It first emits a loading event, then fetches the
 * order from the repository by id and coordinates. The raw result is mapped through the
 * order-detail event handler into a single response event.
 */
package com.dorvano.food.domain.usecases.foodTrackOrder

import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.food.repository.GetirFoodOrderRepository
import com.dorvano.getirfood.domain.model.responseevents.foodTrackOrder.ResponseEventFoodOrder
import com.dorvano.getirfood.domain.responseEventHandlers.foodTrackOrder.FoodOrderDetailEventHandler

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FoodOrderDetailUseCase @Inject constructor(
    private val repository: GetirFoodOrderRepository,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher,
) : FlowUseCase<FoodOrderDetailUseCase.Param, ResponseEventFoodOrder>(dispatcher) {
    override suspend fun getExecutable(param: Param): Flow<ResponseEventFoodOrder> = flow {
        emit(ResponseEventFoodOrder.Loading)
        emit(
            FoodOrderDetailEventHandler.instance
                .invoke(repository.getFoodOrderDetail(param.orderId, param.location.latitude, param.location.longitude))
        )
    }

    /**
     * Both fields stay private and are exposed only through read-only getters, so callers read
     * orderId and location while construction still takes the LatLon first.
     */
    data class Param(
        private val latLon: LatLon,
        private val foodOrderId: String,
    ) {
        val orderId get() = foodOrderId
        val location get() = latLon
    }
}
