/*
 * Runs a fast-login authorization through the seal authorization service and reports its progress
 * into a channel producer. produce builds the prompters, starts authorizeInternal, then suspends
 * in awaitClose until the channel closes, when the shared TransactionAuthFlow is reset. A
 * confirmation request stores its handler and id in that shared state and emits a
 * ConfirmationRequire event. The final result either sends the stored id as a success or closes
 * the channel with the converted error.
 */
package com.misalix.gfsdk.impl

import com.misalix.gfsdk.api.common.FibaEvent
import com.misalix.gfsdk.api.common.FibaResult
import io.codevo.misalix.sealmfa.SealContainer
import io.codevo.misalix.sealmfa.confirmation.ConfirmationHandler
import io.codevo.misalix.sealmfa.confirmation.ConfirmationParams
import io.codevo.misalix.sealmfa.confirmation.ConfirmationPrompter
import io.codevo.misalix.sealmfa.pin.PinHandler
import io.codevo.misalix.sealmfa.pin.PinPrompter
import io.codevo.misalix.sealmfa.pin.PinRequestParams
import io.codevo.misalix.sealmfa.request.TransactionAuthorizationParams
import io.codevo.misalix.sealmfa.result.AuthorizationResult
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import timber.log.Timber

class AuthorizeFastLoginProducer(
    private val flowState: TransactionAuthFlow,
    private val token: String?
) {
    private fun onFastLoginClosed(flowState: TransactionAuthFlow) { flowState.reset(); GfSealLogger.log("AuthorizeFastLogin closed") }
    /**
     * Keeps the handler in the shared state so the confirmation can be answered from outside this
     * class, and records the id that a later success reports.
     */
    private fun onConfirmationRequired(flowState: TransactionAuthFlow, producerScope: ProducerScope<FibaResult<String>>, confirmationParams: ConfirmationParams, confirmationHandler: ConfirmationHandler): Unit { flowState.confirmationHandler = confirmationHandler; flowState.transactionId = confirmationParams.id; producerScope.trySend(FibaResult.Event(FibaEvent.ConfirmationRequire)) }
    // Fast login asks for no PIN, so the request is ignored
    private fun onPinRequired(pinRequestParams: PinRequestParams, pinHandler: PinHandler) {}
    /**
     * On success the stored id is sent, or an empty string when no confirmation set one, and the
     * channel stays open. On failure the channel is closed with the converted error, which ends
     * the awaitClose in produce.
     */
    private fun onFastLoginResult(producerScope: ProducerScope<FibaResult<String>>, flowState: TransactionAuthFlow, authorizationResult: AuthorizationResult): Unit { GfSealLogger.logResult(authorizationResult); if (authorizationResult.isSuccess) { producerScope.trySend(FibaResult.Success(flowState.transactionId ?: "")); return }; authorizationResult.error?.let { Timber.e(it) }; producerScope.close(authorizationResult.error.toAuthException()) }
    suspend fun produce(producerScope: ProducerScope<FibaResult<String>>) {
        val pinPrompter = PinPrompter { pinRequestParams, pinHandler -> onPinRequired(pinRequestParams, pinHandler) }
        val confirmationPrompter = ConfirmationPrompter { p, h -> onConfirmationRequired(flowState, producerScope, p, h) }
        val authorizationService = SealContainer.getAuthorizationService()
        val authorizationParams = TransactionAuthorizationParams()
        // Without a token the params carry no message.
        if (token != null) {
            authorizationParams.withMessage(token)
        }
        authorizationService.authorizeInternal(
            authorizationParams,
            pinPrompter,
            confirmationPrompter,
            { onFastLoginResult(producerScope, flowState, it) }
        )
        // Keeps the producer running until the channel is closed, either by a failed result or by
        // the collector; the reset runs in both cases.
        producerScope.awaitClose {
            onFastLoginClosed(flowState)
        }
    }
}
