/*
 * Turns a callback-based payment token request into a Flow of GetPaymentTokenEvent values.
 * getExecutable wraps getPaymentToken2 in callbackFlow, and each repository callback maps its
 * outcome to one event. Either error callback sends a failure and closes the flow. A received
 * token first stores the macro merchant id through the parameter's helper, then sends Success with
 * the client MSISDN without closing.
 */
package com.dorvano.food.domain.usecases.payment

import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.core.domain.model.business.GetPaymentOptionsBO
import com.dorvano.core.repository.PaymentRepository
import com.dorvano.food.domain.responseevents.checkout.GetPaymentTokenEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class GetPaymentTokenUseCase @Inject constructor(
    private val repository: PaymentRepository,
    private val clientRepository: ClientRepository,
    @GetirIoDispatcher
    private val dispatcher: CoroutineDispatcher,
) : FlowUseCase<GetPaymentOptionsBO, GetPaymentTokenEvent>(dispatcher) {
    override suspend fun getExecutable(param: GetPaymentOptionsBO): Flow<GetPaymentTokenEvent> =
        callbackFlow {
            repository.getPaymentToken2(
                param.paymentType,
                param.reason,
                null,
                object : PaymentRepository.GetPaymentTokenCallback {

                    // trySend is used because the callback is not a suspending context; close then
                    // ends the flow so awaitClose returns.
                    override fun onError(errorCode: Int) {
                        trySend(GetPaymentTokenEvent.FailureByErrorCode(errorCode))
                        close()
                    }

                    override fun onError(promptModel: PromptModel?) {
                        trySend(GetPaymentTokenEvent.Failure(promptModel))
                        close()
                    }

                    override fun onPaymentTokenReceived(
                        paymentToken: String?,
                        macroMerchantId: String?,
                        tokenPaymentType: String
                    ) {
                        // Saving before trySend means a collector reacting to Success already
                        // finds the merchant id stored.
                        param.paymentHelper.saveCurrentMacroMerchantId(macroMerchantId)
                        trySend(
                            GetPaymentTokenEvent.Success(
                                paymentToken,
                                clientRepository.clientMSISDN,
                                macroMerchantId
                            )
                        )
                    }
                },
                true,
                2,
                null,
                false,
                null
            )
            // callbackFlow requires this suspension: returning without it throws
            // IllegalStateException, and it holds the block until close or cancellation.
            awaitClose()
        }
}
