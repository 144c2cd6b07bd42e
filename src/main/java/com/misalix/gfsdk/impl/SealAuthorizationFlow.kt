/*
 * Runs a seal transaction authorization inside a producer scope and reports its outcome as a
 * string result. It registers a PIN prompter that never responds and a confirmation prompter that
 * stores the transaction id in the shared session and passes true to its handler. It then starts
 * the request and suspends until the scope closes. Success sends the session's transaction id, and
 * failure closes the scope with an exception built for the token type. The session is reset when
 * the scope closes.
 */
package com.misalix.gfsdk.impl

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

class SealAuthorizationFlow(
    private val session: TransactionAuthFlow,
    private val transactionId: String?,
    private val tokenType: TokenType,
) {
    suspend operator fun invoke(
        scope: ProducerScope<FibaResult<String>>
    ) {
        val pinPrompter = PinPrompter(::onPinRequested)
        val confirmationPrompter = ConfirmationPrompter { params, handler ->
            onConfirmationRequested(session, params, handler)
        }
        val request = TransactionAuthorizationParams().apply {
            // The id is set on the request only when one was given; with null the params stay as
            // constructed.
            transactionId?.let { o(it) }
        }
        SealContainer.f()
            .r(request, pinPrompter, confirmationPrompter) {
                onAuthorizationResult(scope, session, tokenType, it)
            }
        // Keeps invoke suspended so the scope stays open for the result callback; without it the
        // block would return before that callback sends. The reset runs on any close, including
        // failure and collector cancellation.
        scope.awaitClose {
            closeSession(session)
        }
    }

    private companion object {
        fun onPinRequested(pinRequestParams: PinRequestParams, pinHandler: PinHandler) {
            // PIN requests are intentionally left unanswered here.
        }

        fun onConfirmationRequested(
            session: TransactionAuthFlow,
            confirmationParams: ConfirmationParams,
            confirmationHandler: ConfirmationHandler,
        ) {
            // This id is what a later success sends, so a success arriving without a prior
            // confirmation sends an empty string.
            session.transactionId = confirmationParams.i()
            confirmationHandler.c(true)
        }

        fun onAuthorizationResult(
            scope: ProducerScope<FibaResult<String>>,
            session: TransactionAuthFlow,
            tokenType: TokenType,
            authorizationResult: AuthorizationResult,
        ) {
            GfSealLogger.logResult(authorizationResult)
            if (authorizationResult.d()) {
                // The scope is not closed after success, so the flow keeps running until the
                // collector stops.
                scope.trySend(FibaResult.Success(session.transactionId ?: ""))
            } else {
                authorizationResult.a()?.let {
                    Timber.e(it)
                }
                // a() is passed even when it returned null, and closing here ends awaitClose,
                // which resets the session.
                scope.close(authorizationResult.a().toOperationException(tokenType))
            }
        }


        fun closeSession(session: TransactionAuthFlow) {
            session.reset()
            GfSealLogger.log("finalizeUserBasedToken closed")
        }
    }
}
