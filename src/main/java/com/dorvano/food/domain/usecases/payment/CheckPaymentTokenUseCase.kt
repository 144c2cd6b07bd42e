/*
 * Turns a callback-driven payment token request into a Flow of ResponseEventGetPaymentToken
 * events. It emits StartLoading, then asks the repository for a token; either repository error
 * becomes a PaymentActions event with no token and no card status. On success it stores the macro
 * merchant id on the payment helper and runs an end-user check with the token and the client's
 * MSISDN, whose result becomes PaymentActions with token and card status, or FailureByErrorCode.
 * Each outcome then calls close(), which releases awaitClose and completes the flow.
 */
package com.dorvano.food.domain.usecases.payment

import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.core.domain.model.business.GetPaymentOptionsBO
import com.dorvano.core.domain.model.dto.GetPaymentOptionsDTO
import com.dorvano.core.repository.PaymentRepository
import com.dorvano.food.domain.responseevents.checkout.ResponseEventGetPaymentToken
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.Flow

class CheckPaymentTokenUseCase @Inject constructor(
    private val repository: PaymentRepository,
    private val clientRepository: ClientRepository,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) : FlowUseCase<CheckPaymentTokenUseCase.Params, ResponseEventGetPaymentToken>(dispatcher) {
    /**
     * Bundles the request inputs (payment type, reason, helper, page id) with an optional DTO that
     * is never read here, only copied into every emitted event.
     */
    data class Params(
        val getPaymentOptionsParams: GetPaymentOptionsBO,
        val getPaymentOptionsDTO: GetPaymentOptionsDTO?
    )

    override suspend fun getExecutable(params: Params): Flow<ResponseEventGetPaymentToken> =
        callbackFlow {
            /**
             * Offered before the repository call so collectors see loading first; trySend does not
             * suspend and its result is ignored.
             */
            trySend(ResponseEventGetPaymentToken.StartLoading)
            repository.getPaymentToken2(
                params.getPaymentOptionsParams.paymentType,
                params.getPaymentOptionsParams.reason,
                null,
                object : PaymentRepository.GetPaymentTokenCallback {
                    // This error and the error-code variant below build the same PaymentActions
                    // with a null token and a null card status, so the prompt model and the code
                    // are both discarded.
                    override fun onError(promptModel: PromptModel?) {
                            trySend(
                                ResponseEventGetPaymentToken.PaymentActions(
                                    params.getPaymentOptionsParams.paymentHelper,
                                    params.getPaymentOptionsDTO,
                                    null,
                                    null,
                                    params.getPaymentOptionsParams.pageId
                                )
                            )
                        close()
                    }

                    override fun onError(errorCode: Int) {
                            trySend(
                                ResponseEventGetPaymentToken.PaymentActions(
                                    params.getPaymentOptionsParams.paymentHelper,
                                    params.getPaymentOptionsDTO,
                                    null,
                                    null,
                                    params.getPaymentOptionsParams.pageId
                                )
                            )
                        close()
                    }

                    override fun onPaymentTokenReceived(
                        paymentToken: String?,
                        macroMerchantId: String?,
                        tokenPaymentType: String?
                    ) {
                        // The id is saved on the same helper instance before that helper's
                        // end-user check is started.
                        params.getPaymentOptionsParams.paymentHelper.saveCurrentMacroMerchantId(macroMerchantId)
                        params.getPaymentOptionsParams.paymentHelper.checkEndUser(
                            1,
                            paymentToken,
                            clientRepository.getClientMSISDN(),
                            object : PaymentHelper.CheckEndUserCallback {
                                // The card status is read with a safe call, so a null response
                                // still yields PaymentActions carrying the token and a null card
                                // status.
                                override fun onCompleted(checkEndUserResponse: PaymentHelper.CheckEndUserResponse?) {
                                    val response = ResponseEventGetPaymentToken.PaymentActions(
                                        params.getPaymentOptionsParams.paymentHelper,
                                        params.getPaymentOptionsDTO,
                                        paymentToken,
                                        checkEndUserResponse?.cardStatus,
                                        params.getPaymentOptionsParams.pageId
                                    )
                                    trySend(response)
                                    close()
                                }

                                // Closes without emitting, so the collector sees only StartLoading
                                // followed by completion.
                                override fun onInProgress() {
                                    close()
                                }

                                // Unlike the token-request errors, this carries the token obtained
                                // above together with the end-user error code.
                                override fun onError(errorCode: Int) {
                                    val response =
                                        ResponseEventGetPaymentToken.FailureByErrorCode(
                                            params.getPaymentOptionsParams.paymentHelper,
                                            params.getPaymentOptionsDTO,
                                            paymentToken,
                                            null,
                                            params.getPaymentOptionsParams.pageId,
                                            errorCode
                                        )
                                    trySend(response)
                                    close()
                                }

                                override fun onLogPaymentEvent(
                                    event: String?,
                                    alias: String?,
                                    responseCode: String?,
                                    responseMessage: String?
                                ) {
                                    // This callback also closes the channel, so any later
                                    // onCompleted or onError result is offered to a closed
                                    // channel; trySend then returns a failed result instead of
                                    // delivering it.
                                    logPaymentEvent(event, alias, responseCode, responseMessage)
                                    close()
                                }

                            }
                        )
                    }

                },
                true,
                2,
                null,
                false,
                null
            )
            /**
             * Suspends until one of the callbacks calls close(); without it callbackFlow would
             * throw IllegalStateException as soon as the block returned.
             */
            awaitClose()
        }

    private fun logPaymentEvent(
        event: String?,
        alias: String?,
        responseCode: String?,
        responseMessage: String?
    ) {
        // Only the alias is forwarded as an extra parameter; a null alias leaves the map empty,
        // since HashMap<String, Any> holds non-null values.
        val params = HashMap<String, Any>()
        if (alias != null) {
            params.put("alias", alias)
        }
        repository.logPaymentEvent(event, params, responseCode, responseMessage)
    }
}
