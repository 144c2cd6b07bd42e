/*
 * Fetches the delivery invoice URL for the given string key from the order repository, running on
 * the IO dispatcher. Collectors first receive Loading, then the event that
 * FoodInvoiceUrlEventHandler builds from the repository's reply.
 */
package com.dorvano.food.domain.usecases.foodOrderDetail

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.food.repository.GetirFoodOrderRepository
import com.dorvano.getirfood.domain.model.responseevents.foodOrderDetail.ResponseEventFoodInvoiceUrl
import com.dorvano.getirfood.domain.responseEventHandlers.foodOrderDetail.FoodInvoiceUrlEventHandler
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DeliveryInvoiceUrlUseCase @Inject constructor(private val repository: GetirFoodOrderRepository,
                                                    @GetirIoDispatcher dispatcher: CoroutineDispatcher)
    : FlowUseCase<String, ResponseEventFoodInvoiceUrl>(dispatcher) {

    override suspend fun getExecutable(params: String): Flow<ResponseEventFoodInvoiceUrl> =
            flow {
                emit(ResponseEventFoodInvoiceUrl.Loading)
                // The string params reaches the repository unchanged, with no blank or format
                // check here. Each collection of this cold flow calls the repository again,
                // because the call sits inside the flow builder.
                emit(FoodInvoiceUrlEventHandler
                        .invoke(repository.getDeliveryInvoiceUrl(params)))
            }
}
