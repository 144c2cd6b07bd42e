/*
 * Wraps the callback-based payment-options request in a Flow. The flow first emits StartLoading,
 * then reads the current food order and asks PaymentRepository for options using that order's id
 * and the params' active service. The callback result is turned into a Failure, FailureByErrorCode
 * or GetPaymentToken event. The callback then closes the channel, which lets awaitClose return and
 * the flow complete.
 */
package com.dorvano.food.domain.usecases.payment

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.core.domain.model.business.GetPaymentOptionsBO
import com.dorvano.core.domain.model.dto.GetPaymentOptionsDTO
import com.dorvano.core.repository.PaymentRepository
import com.dorvano.food.domain.responseevents.checkout.ResponseEventGetPaymentOptionsWorker
import com.dorvano.food.repository.GetirFoodOrderRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class GetPaymentOptionWorkerUseCase @Inject constructor(
        private val repository: PaymentRepository,
        private val foodOrderRepository: GetirFoodOrderRepository,
        @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) : FlowUseCase<GetPaymentOptionsBO, ResponseEventGetPaymentOptionsWorker>(dispatcher) {

    override suspend fun getExecutable(params: GetPaymentOptionsBO): Flow<ResponseEventGetPaymentOptionsWorker> {
        return callbackFlow {
            trySend(ResponseEventGetPaymentOptionsWorker.StartLoading);
            // getCurrentFoodOrder may return null, and in that case the safe call passes a null
            // order id to the request.
            val bo = foodOrderRepository.getCurrentFoodOrder()
            repository.getPaymentOptions(bo?.id, params.activeService, object : PaymentRepository.GetPaymentOptionsCallback {
                override fun onError(promptModel: PromptModel) {
                    trySend(ResponseEventGetPaymentOptionsWorker.Failure(promptModel));
                    close()
                }

                override fun onError(errorCode: Int) {
                    trySend(ResponseEventGetPaymentOptionsWorker.FailureByErrorCode(errorCode));
                    close()
                }

                override fun onPaymentOptionsReceived(getPaymentOptionsDTO: GetPaymentOptionsDTO, promptModel: PromptModel) {
                    // The success event pairs the incoming params with the received DTO. The
                    // PromptModel given to this callback is not included in it.
                    trySend(ResponseEventGetPaymentOptionsWorker.GetPaymentToken(params, getPaymentOptionsDTO));
                    close();
                }
            }, null)

            // callbackFlow requires this suspension, which keeps the channel open until one of the
            // callbacks calls close().
            awaitClose()
        }
    }
}
