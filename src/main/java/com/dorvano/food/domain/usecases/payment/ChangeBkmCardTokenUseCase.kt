/*
 * Turns the callback-based BKM card token change into a flow of link events. The token request
 * either fails, sending a prompt or error-code failure and closing, or delivers a ticket. The
 * ticket goes to the payment helper's card change, whose own callback reports link success or
 * error, updates the stored payment choices and closes the flow. Each shown terminal path calls
 * close, which releases awaitClose so the collector completes.
 */
package com.dorvano.food.domain.usecases.payment

import com.dorvano.analytics.constants.PaymentUserActions
import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.PaymentRepository
import com.dorvano.food.repository.GetirFoodOrderRepository
import com.dorvano.getirfood.domain.model.responseevents.checkout.ResponseEventLinkBkmAccount
import com.dorvano.getirfood.util.PaymentOptionListHelper

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class ChangeBkmCardTokenUseCase @Inject constructor(
    private val paymentRepository: PaymentRepository,
    private val configurationRepository: ConfigurationRepository,
    private val foodOrderRepository: GetirFoodOrderRepository,
    private val paymentOptionListHelper: PaymentOptionListHelper,
    @GetirIoDispatcher val dispatcher: CoroutineDispatcher,
) : FlowUseCase<PaymentHelper, ResponseEventLinkBkmAccount>(dispatcher) {
    override suspend fun getExecutable(param: PaymentHelper): Flow<ResponseEventLinkBkmAccount> =
        callbackFlow {
            paymentRepository.changeBkmCardToken(
                object : PaymentRepository.GetBkmChangeCardTokenCallback {
                    override fun onError(promptModel: PromptModel) {
                        trySend(ResponseEventLinkBkmAccount.Failure(promptModel))
                        close()
                    }

                    // These error-code failures come from the token request itself, unlike the
                    // link errors reported later by the payment helper's callback.
                    override fun onError(errorCode: Int) {
                        trySend(ResponseEventLinkBkmAccount.FailureByErrorCode(errorCode))
                        close()
                    }

                    override fun onBkmCardTokenReceived(
                        ticket: String,
                        promptModel: PromptModel
                    ) {
                        // Token success is sent before the card change starts, so collectors see
                        // it even if the later link fails. The order id may be null when there is
                        // no current food order.
                        trySend(
                            ResponseEventLinkBkmAccount.LinkBkmAccountTokenSuccess(
                                foodOrderRepository.getCurrentFoodOrder()?.id
                            )
                        )
                        param.changeBKMCard(
                            ticket,
                            configurationRepository.isLoggedIn,
                            object : PaymentHelper.LinkAccountCallback {
                                override fun onError(errorCode: Int, errorMessage: String?) {
                                    trySend(
                                        ResponseEventLinkBkmAccount.LinkBkmAccountError(
                                            foodOrderRepository.getCurrentFoodOrder()?.id,
                                            errorCode,
                                            errorMessage
                                        )
                                    )
                                    // A user cancellation still produces the link error event
                                    // above but skips the extra error-code failure, so only other
                                    // errors send both events.
                                    if (errorMessage != PaymentUserActions.ACTION_CANCELLED.value) trySend(
                                        ResponseEventLinkBkmAccount.FailureByErrorCode(
                                            errorCode
                                        )
                                    )
                                    close()
                                }

                                override fun onSuccess() {
                                    // On success the stored last payment method is set to 2 and
                                    // the order's payment method to -1. A refresh event then asks
                                    // collectors to reload payment options.
                                    paymentOptionListHelper.saveLastSelectedPaymentMethod(2)
                                    trySend(
                                        ResponseEventLinkBkmAccount.LinkBkmAccountSuccess(
                                            foodOrderRepository.getCurrentFoodOrder()?.id
                                        )
                                    )
                                    foodOrderRepository.setPaymentMethod(-1)
                                    trySend(ResponseEventLinkBkmAccount.RefreshPaymentOptions)
                                    close()
                                }
                            })
                    }
                })
            // callbackFlow needs this suspension. Without it the producer block would end before
            // any callback fires.
            awaitClose()
        }
}
