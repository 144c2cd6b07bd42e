/*
 * Builds a cold flow that asks the order repository for the delivery options of a restaurant and
 * order, maps the raw response through DeliveryOptionsResponseHandler and emits the single
 * resulting event.
 */
package com.dorvano.food.domain.usecases.checkout

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.food.domain.responseEventHandlers.checkout.DeliveryOptionsResponseHandler
import com.dorvano.food.domain.responseevents.checkout.ResponseEventDeliveryOptions
import com.dorvano.food.repository.GetirFoodOrderRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class GetDeliveryOptionUseCase @Inject constructor(
    private val repository: GetirFoodOrderRepository,
    @GetirIoDispatcher
    private val dispatcher: CoroutineDispatcher
) : FlowUseCase<GetDeliveryOptionUseCase.Param, ResponseEventDeliveryOptions>(dispatcher) {

    /**
     * Nothing runs until the returned flow is collected. Each collection calls the repository
     * again, and an exception thrown there reaches the collector rather than becoming an event.
     */
    override suspend fun getExecutable(params: Param): Flow<ResponseEventDeliveryOptions> {
        return flow {
            val responseEventDeliveryOptions = DeliveryOptionsResponseHandler.invoke(
                this@GetDeliveryOptionUseCase.repository.getDeliveryOptions(
                    params.restaurantId,
                    params.foodOrderId,
                    params.filteredPaymentMethod
                )
            )
            emit(responseEventDeliveryOptions)
        }
    }

    /**
     * All three fields are nullable and go to the repository unchecked.
     */
    data class Param(val restaurantId:String?, val foodOrderId:String?, val filteredPaymentMethod:Int?)
}
