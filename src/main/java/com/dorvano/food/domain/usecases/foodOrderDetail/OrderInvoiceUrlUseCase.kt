/*
 * Fetches an order's invoice URL as a cold flow. When collected, it emits Loading, then asks the
 * repository for the URL. It then emits the event that FoodOrderInvoiceUrlEventHandler builds from
 * the result.
 */
package com.dorvano.food.domain.usecases.foodOrderDetail

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.food.repository.GetirFoodOrderRepository
import com.dorvano.getirfood.domain.model.responseevents.foodOrderDetail.ResponseEventFoodInvoiceUrl
import com.dorvano.getirfood.domain.responseEventHandlers.foodOrderDetail.FoodOrderInvoiceUrlEventHandler
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class OrderInvoiceUrlUseCase @Inject constructor(
        val repository: GetirFoodOrderRepository,
        @GetirIoDispatcher
        dispatcher: CoroutineDispatcher
) : FlowUseCase<String,
        ResponseEventFoodInvoiceUrl>(dispatcher) {
    /**
     * params is passed unchanged to getOrderInvoiceUrl as the order's identifier.
     */
    override suspend fun getExecutable(params: String): Flow<ResponseEventFoodInvoiceUrl> {
        return flow {
            emit(ResponseEventFoodInvoiceUrl.Loading)
            val eventHandler = FoodOrderInvoiceUrlEventHandler
            val result = repository.getOrderInvoiceUrl(params)
            // Exactly two events are emitted per collection: Loading, then the handler's result.
            emit(eventHandler.invoke(result))
        }
    }
}
