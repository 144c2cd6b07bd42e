/*
 * Links a BKM account in two stages and reports progress as ResponseEventLinkBkmAccount values
 * from one callbackFlow. First paymentRepository.linkBKMAccount obtains a token, then the
 * PaymentHelper given as param links the account with that token. Each terminal branch sends its
 * events and then closes the flow: either repository error, or the helper's error or success.
 * Events that carry an order id read the current food order at send time, so the id is null when
 * no order is set.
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

class LinkBkmAccountUseCase @Inject constructor(
    private val paymentRepository: PaymentRepository,
    private val configurationRepository: ConfigurationRepository,
    private val foodOrderRepository: GetirFoodOrderRepository,
    private val paymentOptionListHelper: PaymentOptionListHelper,
    @GetirIoDispatcher
    private val dispatcher: CoroutineDispatcher,
) : FlowUseCase<PaymentHelper, ResponseEventLinkBkmAccount>(dispatcher) {
    override suspend fun getExecutable(param: PaymentHelper): Flow<ResponseEventLinkBkmAccount> =
        callbackFlow {
            paymentRepository.linkBKMAccount(object : PaymentRepository.LinkBKMAccountCallback {
                // Token success is sent before linking starts, so collectors see it ahead of any
                // link result; the promptModel argument is not used here.
                override fun onBkmTokenReceived(bkmToken: String, promptModel: PromptModel) {
                    trySend(ResponseEventLinkBkmAccount.LinkBkmAccountTokenSuccess(orderId = foodOrderRepository.getCurrentFoodOrder()?.id))
                    // Login state is read from configurationRepository at this moment and passed
                    // with the token to the helper.
                    param.linkBKMAccount(
                        2,
                        bkmToken,
                        configurationRepository.isLoggedIn,
                        object : PaymentHelper.LinkAccountCallback {
                            // LinkBkmAccountError is always sent, and FailureByErrorCode is also
                            // sent unless the message equals the cancelled action's value. A
                            // cancel message gives one event; any other message, including null,
                            // gives two.
                            override fun onError(errorCode: Int, errorMessage: String?) {
                                trySend(
                                    ResponseEventLinkBkmAccount.LinkBkmAccountError(
                                        orderId = foodOrderRepository.getCurrentFoodOrder()?.id,
                                        errorCode = errorCode,
                                        errorMessage = errorMessage
                                    )
                                )
                                if (PaymentUserActions.ACTION_CANCELLED.value != errorMessage) {
                                    trySend(ResponseEventLinkBkmAccount.FailureByErrorCode(errorCode))
                                }
                                close()
                            }

                            // The steps run in this order: save the last selected method, send
                            // success, reset the order's payment method, ask collectors to refresh
                            // options, then close.
                            override fun onSuccess() {
                                paymentOptionListHelper.saveLastSelectedPaymentMethod(2)
                                trySend(ResponseEventLinkBkmAccount.LinkBkmAccountSuccess(orderId = foodOrderRepository.getCurrentFoodOrder()?.id))
                                foodOrderRepository.setPaymentMethod(-1)
                                trySend(ResponseEventLinkBkmAccount.RefreshPaymentOptions)
                                close()
                            }
                        }
                    )
                }

                // These repository errors end the flow before the helper is ever called.
                override fun onError(promptModel: PromptModel) {
                    trySend(ResponseEventLinkBkmAccount.Failure(prompt = promptModel))
                    close()
                }

                override fun onError(errorCode: Int) {
                    trySend(ResponseEventLinkBkmAccount.FailureByErrorCode(errorCode))
                    close()
                }
            })
            // Keeps the producer alive until a callback closes the channel or the collector
            // cancels.
            awaitClose()
        }
}
