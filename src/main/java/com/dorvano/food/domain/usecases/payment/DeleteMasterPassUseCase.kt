/*
 * Deletes a saved payment option through the payment helper after first obtaining a payment token,
 * exposing the steps as a Flow of DeleteMasterPassEvent. It collects GetPaymentTokenUseCase; a
 * Success starts deleteCard with the event's token and MSISDN and the option's name, while either
 * token failure becomes the matching delete failure event and closes the flow. The delete
 * callbacks emit loading, deleted or failure events and close the channel, and awaitClose keeps
 * the flow open until that happens.
 */
package com.dorvano.food.domain.usecases.payment

import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.core.domain.model.business.GetPaymentOptionsBO
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.repository.PaymentRepository
import com.dorvano.food.domain.responseevents.checkout.DeleteMasterPassEvent
import com.dorvano.food.domain.responseevents.checkout.GetPaymentTokenEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.Flow

class DeleteMasterPassUseCase @Inject constructor(
    private val getPaymentTokenUseCase: GetPaymentTokenUseCase,
    private val paymentRepository: PaymentRepository,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) :
    FlowUseCase<DeleteMasterPassUseCase.Params, DeleteMasterPassEvent>(dispatcher) {
    data class Params(
        val paymentOptionsParams: GetPaymentOptionsBO,
        val paymentOption: PaymentOptionBO
    )

    /**
     * collect suspends inside the producer block, so the token flow is consumed before awaitClose
     * is reached; deleteCard reports its outcome later through its callback.
     */
    override suspend fun getExecutable(params: Params): Flow<DeleteMasterPassEvent> = callbackFlow {
            getPaymentTokenUseCase.execute(params.paymentOptionsParams)
                .collect { event ->
                    when (event) {
                        is GetPaymentTokenEvent.Success -> {
                            params.paymentOptionsParams.paymentHelper.deleteCard(
                                1,
                                event.paymentToken,
                                event.clientMSISDN,
                                params.paymentOption.name,
                                object : PaymentHelper.DeleteCardCallback {
                                    // EndLoading is sent ahead of PaymentOptionDeleted so the
                                    // collector leaves its loading state before it handles the
                                    // result.
                                    override fun onCompleted() {
                                        trySend(DeleteMasterPassEvent.EndLoading)
                                        trySend(DeleteMasterPassEvent.PaymentOptionDeleted)
                                        close()
                                    }

                                    // Closes right after signalling loading, so this delete emits
                                    // nothing further.
                                    override fun onInProgress() {
                                        trySend(DeleteMasterPassEvent.StartLoading)
                                        close()
                                    }

                                    override fun onError(
                                        errorCode: Int,
                                        promptModel: PromptModel?
                                    ) {
                                        // A prompt model takes precedence over the code: errorCode
                                        // 7 with a non-null prompt yields Failure(prompt), while
                                        // errorCode 7 with a null prompt yields
                                        // FailureByErrorCode(7).
                                        val response = if (promptModel != null) {
                                            DeleteMasterPassEvent.Failure(promptModel)
                                        } else {
                                            DeleteMasterPassEvent.FailureByErrorCode(errorCode)
                                        }
                                        trySend(response)
                                        close()
                                    }

                                    override fun onLogPaymentEvent(
                                        event: String?,
                                        alias: String?,
                                        responseCode: String?,
                                        responseMessage: String?
                                    ) {
                                        // Does not close, so a later completion or error from
                                        // deleteCard can still be emitted.
                                        logPaymentEvent(event, alias, responseCode, responseMessage)
                                    }

                                }
                            )
                        }
                        is GetPaymentTokenEvent.Failure -> {
                            // Token failures map one-to-one to delete failures and end the flow
                            // without calling deleteCard.
                            trySend(DeleteMasterPassEvent.Failure(event.promptModel))
                            close()
                        }
                        is GetPaymentTokenEvent.FailureByErrorCode -> {
                            trySend(DeleteMasterPassEvent.FailureByErrorCode(event.errorCode))
                            close()
                        }
                    }
                }
            /**
             * Keeps the flow open until a callback or a token failure calls close().
             */
            awaitClose()
        }

    fun logPaymentEvent(
        event: String?,
        alias: String?,
        responseCode: String?,
        responseMessage: String?
    ) {
        // Only a non-null alias goes into the extra-parameter map; a null alias leaves the map
        // empty.
        val params = HashMap<String, Any>()
        if (alias != null) {
            params.put("alias", alias)
        }
        paymentRepository.logPaymentEvent(event, params, responseCode, responseMessage)
    }
}
