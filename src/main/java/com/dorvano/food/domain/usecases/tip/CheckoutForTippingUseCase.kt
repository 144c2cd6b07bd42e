/*
 * Runs the courier tip checkout as a Flow. It emits StartLoading, calls the repository with the
 * given CheckoutForTipping, and passes the returned resource to CheckoutForTippingEventHandler. It
 * then emits EndLoading followed by the handler's result.
 */
package com.dorvano.food.domain.usecases.tip

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.food.repository.GetirFoodOrderRepository
import com.dorvano.getirfood.domain.model.business.CheckoutForTipping
import com.dorvano.getirfood.domain.model.responseevents.tip.ResponseEventCheckoutForTipping
import com.dorvano.getirfood.domain.responseEventHandlers.tip.CheckoutForTippingEventHandler
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CheckoutForTippingUseCase @Inject constructor(
        private val repository: GetirFoodOrderRepository,
        @GetirIoDispatcher dispatcher: CoroutineDispatcher
) : FlowUseCase<CheckoutForTipping, ResponseEventCheckoutForTipping>(dispatcher) {

    override suspend fun getExecutable(params: CheckoutForTipping): Flow<ResponseEventCheckoutForTipping> =
            flow {
                emit(ResponseEventCheckoutForTipping.StartLoading)

                val handler = CheckoutForTippingEventHandler
                // If this call throws, the exception propagates out of the flow and EndLoading is
                // never emitted.
                val checkoutCourierTipResource = repository.checkoutCourierTip(params)
                val processedResult = handler(checkoutCourierTipResource)

                // EndLoading comes before the result, so collectors see loading end first and get
                // the outcome as the last value.
                emit(ResponseEventCheckoutForTipping.EndLoading)
                emit(processedResult)
            }
}
