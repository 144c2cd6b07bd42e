/*
 * Fetches payment options for the current food order's restaurant and converts the repository
 * response into a ResponseEventFoodPaymentOptions through FoodPaymentOptionsResponseHandler. The
 * flow is cold, so the repository call runs again on each collection and emits one event each
 * time.
 */
package com.dorvano.food.domain.usecases.payment

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.food.domain.responseEventHandlers.checkout.FoodPaymentOptionsResponseHandler
import com.dorvano.food.repository.GetirFoodOrderRepository
import com.dorvano.getirfood.domain.model.responseevents.checkout.ResponseEventFoodPaymentOptions
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetFoodPaymentOptionsUseCase @Inject constructor(private val repository: GetirFoodOrderRepository,
                                               @GetirIoDispatcher private val dispatcher: CoroutineDispatcher):
    FlowUseCase<Int, ResponseEventFoodPaymentOptions>(dispatcher){
    override suspend fun getExecutable(param: Int): Flow<ResponseEventFoodPaymentOptions> {
        return flow {
            // The restaurant id is null when there is no current order or the order has no
            // restaurant, and it is still passed on in that case. The Int parameter is sent as
            // text, so 2 becomes "2".
            val resource = repository.getFoodPaymentOptions(
                repository.getCurrentFoodOrder()?.restaurant?.id , param.toString())
            emit(FoodPaymentOptionsResponseHandler.invoke(resource))
        }
    }
}
