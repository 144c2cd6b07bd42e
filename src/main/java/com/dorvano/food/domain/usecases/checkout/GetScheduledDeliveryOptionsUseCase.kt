/*
 * Fetches scheduled delivery options for an order and delivery type inside a cold flow. The
 * response is converted by ScheduledDeliveryOptionsResponseHandler and the result is emitted, with
 * an EndLoading event placed before any failure.
 */
package com.dorvano.food.domain.usecases.checkout

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.food.domain.responseEventHandlers.checkout.ScheduledDeliveryOptionsResponseHandler
import com.dorvano.food.repository.GetirFoodOrderRepository
import com.dorvano.getirfood.domain.model.responseevents.checkout.ResponseEventScheduledDeliveryOptions
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class GetScheduledDeliveryOptionsUseCase @Inject constructor(
    private val repository: GetirFoodOrderRepository,
    @GetirIoDispatcher
    private val dispatcher: CoroutineDispatcher
) : FlowUseCase<GetScheduledDeliveryOptionsUseCase.Param, ResponseEventScheduledDeliveryOptions>(
    dispatcher
) {

    override suspend fun getExecutable(params: Param): Flow<ResponseEventScheduledDeliveryOptions> {
        // The repository is called again on every collection of this flow.
        return flow {
            val options =
                ScheduledDeliveryOptionsResponseHandler
                    .invoke(
                        repository.getScheduledDeliveryOptions(
                            params.orderId,
                            params.deliveryType
                        )
                    )
            // Both failure kinds lead to two events: EndLoading, then the failure. A success or
            // any other event arrives alone.
            if (options is ResponseEventScheduledDeliveryOptions.Failure
                || options is ResponseEventScheduledDeliveryOptions.FailureByErrorCode
            ) {
                emit(ResponseEventScheduledDeliveryOptions.EndLoading)
            }
            emit(options)
        }
    }

    /**
     * Both values may be null and go to the repository unchecked.
     */
    data class Param(val orderId: String?, val deliveryType: String?)
}
