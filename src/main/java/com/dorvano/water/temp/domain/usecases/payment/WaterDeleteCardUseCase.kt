/*
 * Deletes a saved payment card as a one-shot flow. It first runs the payment-token use case, and
 * only when that emits success does it ask the payment helper to delete the card, using the
 * repository's token and the client's MSISDN. The helper's callback turns each outcome into a
 * WaterDeleteCardEvent sent into a callbackFlow and then closes it, while payment log events are
 * forwarded to the payment repository. A token failure ends the flow early with its own error
 * event, and awaitClose keeps the flow open until one of these paths closes it.
 */
package com.dorvano.water.temp.domain.usecases.payment

import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.core.injection.dependencies.CommonPaymentHelper
import com.dorvano.core.repository.PaymentRepository
import com.dorvano.water.core.data.model.request.payment.WaterDeleteCardRequest
import com.dorvano.water.temp.analytics.eventhelper.WaterPaymentEventHelper
import com.dorvano.water.temp.domain.model.responseevents.payment.WaterDeleteCardEvent
import com.dorvano.water.temp.domain.model.responseevents.payment.WaterGetPaymentTokenEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import javax.inject.Inject

class WaterDeleteCardUseCase @Inject constructor(
    @CommonPaymentHelper private val paymentHelper: PaymentHelper,
    private val paymentRepository: PaymentRepository,
    private val waterPaymentEventHelper: WaterPaymentEventHelper,
    private val clientRepository: ClientRepository,
    private val getPaymentTokenUseCase: WaterGetPaymentTokenUseCase,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) : FlowUseCase<WaterDeleteCardRequest, WaterDeleteCardEvent>(dispatcher) {

    override suspend fun getExecutable(params: WaterDeleteCardRequest): Flow<WaterDeleteCardEvent> {
        return callbackFlow {
            // The token flow is collected inside the producer block, so the delete request is
            // started from within the handling of a token success event.
            val getPaymentTokenUseCaseFlow = getPaymentTokenUseCase.execute(params.getPaymentTokenRequest)
            getPaymentTokenUseCaseFlow.collect {
                when(it) {
                    is WaterGetPaymentTokenEvent.Success -> {
                        paymentHelper.deleteCard(
                            1,
                            paymentRepository.getMasterpassToken(),
                            clientRepository.clientMSISDN,
                            params.cardName,
                            object : PaymentHelper.DeleteCardCallback {
                                override fun onCompleted() {
                                    // The page view is tracked only on a completed deletion,
                                    // before the CardDeleted event is sent.
                                    waterPaymentEventHelper.trackPaymentPageView()
                                    trySend(WaterDeleteCardEvent.CardDeleted)
                                    // Closing lets awaitClose return, so the flow completes right
                                    // after this single event.
                                    close()
                                }

                                override fun onError(errorCode: Int, promptModel: PromptModel?) {
                                    trySend(WaterDeleteCardEvent.FailureWithErrorCode(promptModel, errorCode))
                                    close()
                                }

                                override fun onInProgress() {
                                    // This closes the flow without sending any event, so
                                    // collectors see the flow complete with nothing emitted.
                                    close()
                                }

                                override fun onLogPaymentEvent(event: String?, alias: String?, responseCode: String?, responseMessage: String?) {
                                    // Only the alias goes into the details map, and its value may
                                    // be null.
                                    val eventDetails = HashMap<String, Any?>()
                                    eventDetails["alias"] = alias
                                    paymentRepository.logPaymentEvent(event, eventDetails, responseCode, responseMessage)
                                }
                            }
                        )
                    }

                    is WaterGetPaymentTokenEvent.FailureWithErrorCode -> {
                        trySend(WaterDeleteCardEvent.FailureWithErrorCode(it.promptModel, it.errorCode))
                        close()
                    }
                }
            }
            // Suspends the producer until a callback or a token failure calls close(). Without it,
            // callbackFlow fails, because the block would return while the channel is still open.
            awaitClose()
        }
    }
}
