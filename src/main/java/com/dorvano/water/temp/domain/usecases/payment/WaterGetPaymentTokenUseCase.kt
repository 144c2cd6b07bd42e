/*
 * Turns the payment repository's callback-based token request into a cold Flow of
 * WaterGetPaymentTokenEvent values. Collecting it starts the request and then suspends until one
 * of the three callbacks sends its single event and closes the channel, which completes the flow.
 * On success, the returned macro merchant id is stored through the payment helper before the
 * Success event goes out. Each collection makes a fresh request, and the work runs on the injected
 * IO dispatcher passed to FlowUseCase.
 */
package com.dorvano.water.temp.domain.usecases.payment

import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.core.injection.dependencies.CommonPaymentHelper
import com.dorvano.core.repository.PaymentRepository
import com.dorvano.water.core.data.model.request.payment.WaterGetPaymentTokenRequest
import com.dorvano.water.temp.domain.model.responseevents.payment.WaterGetPaymentTokenEvent
import com.dorvano.water.temp.domain.repositories.WaterOrderRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class WaterGetPaymentTokenUseCase @Inject constructor(
    @CommonPaymentHelper private val paymentHelper: PaymentHelper,
    private val paymentRepository: PaymentRepository,
    private val orderRepository: WaterOrderRepository,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) : FlowUseCase<WaterGetPaymentTokenRequest, WaterGetPaymentTokenEvent>(dispatcher) {

    /**
     * The block below runs when the flow is collected, not when getExecutable is called.
     */
    override suspend fun getExecutable(params: WaterGetPaymentTokenRequest): Flow<WaterGetPaymentTokenEvent> =
        callbackFlow {
            params.run {
                // The request fields come from params, but the domain type is read from the order
                // repository when the call is made, so it reflects whatever that repository holds
                // at collection time.
                paymentRepository.getPaymentToken2(
                    paymentType,
                    reason,
                    selectedCard,
                    object : PaymentRepository.GetPaymentTokenCallback {
                        override fun onError(promptModel: PromptModel?) {
                            // trySend does not suspend, which is why it can be called from this
                            // plain, non-suspending callback.
                            trySend(
                                WaterGetPaymentTokenEvent.FailureWithErrorCode(
                                    promptModel
                                )
                            )
                            // Closing right after the single event lets awaitClose return so the
                            // collector completes; without it the collector would stay suspended
                            // forever.
                            close()
                        }

                        // This overload has only a numeric code, so it fills FailureWithErrorCode
                        // through the named errorCode argument instead of a prompt model.
                        override fun onError(errorCode: Int) {
                            trySend(
                                WaterGetPaymentTokenEvent.FailureWithErrorCode(
                                    errorCode = errorCode
                                )
                            )
                            close()
                        }

                        override fun onPaymentTokenReceived(
                            paymentToken: String?,
                            macroMerchantId: String?,
                            tokenPaymentType: String
                        ) {
                            // The id is saved before Success is sent, so code reacting to Success
                            // can already read the stored merchant id.
                            paymentHelper.saveCurrentMacroMerchantId(macroMerchantId)
                            trySend(
                                WaterGetPaymentTokenEvent.Success(
                                    paymentToken,
                                    macroMerchantId
                                )
                            )
                            close()
                        }
                    },
                    chained,
                    orderRepository.getDomainType().value(),
                    countryCode,
                    force3d,
                    amount
                )
            }

            // callbackFlow needs this suspension point to keep the producer alive until a callback
            // calls close or the collector cancels; a callbackFlow block that ends without it
            // throws IllegalStateException.
            awaitClose()
        }
}
