/*
 * Authorizes a pending transaction through the seal authorization service and streams the outcome
 * to a channel producer. produce stores its scope in the shared TransactionAuthFlow and, when an
 * id is given, finds the pending transaction whose type equals it. It then starts
 * authorizeTransaction with a PIN prompter from the PIN manager and confirmation and NFC prompters
 * from the flow state. It suspends in awaitClose until the channel closes, then resets the shared
 * state.
 */
package com.misalix.gfsdk.impl

import com.misalix.gfsdk.api.common.FibaResult
import com.misalix.gfsdk.api.exception.ExceptionPriority
import com.misalix.gfsdk.api.exception.FibaException
import com.misalix.gfsdk.api.model.FibaTransactionAuthorizationModel
import com.misalix.gfsdk.api.model.FibaTransactionAuthorizationStatus
import com.misalix.gfsdk.api.model.PendingTransactionContent
import io.codevo.misalix.sealmfa.PendingTransaction
import io.codevo.misalix.sealmfa.SealContainer
import io.codevo.misalix.sealmfa.request.TransactionAuthorizationParams
import io.codevo.misalix.sealmfa.result.AuthorizationResult
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import timber.log.Timber

class AuthorizeTransactionProducer(
    private val flowState: TransactionAuthFlow,
    private val transactionId: String?
) {
    private fun onTransactionClosed(flowState: TransactionAuthFlow) { flowState.reset(); GfSealLogger.log("AuthorizeTransaction closed") }
    /**
     * A success is SIGNED only if the flow state is marked confirmed, otherwise CANCELED, and
     * carries the stored id (empty if none) and the matched transaction's content, or null without
     * one; a failure closes the channel with the converted error.
     */
    private fun onAuthorizationResult(producerScope: ProducerScope<FibaResult<FibaTransactionAuthorizationModel>>, flowState: TransactionAuthFlow, selectedTransaction: PendingTransaction?, authorizationResult: AuthorizationResult): Unit { GfSealLogger.logResult(authorizationResult); if (authorizationResult.isSuccess) { producerScope.trySend(FibaResult.Success(FibaTransactionAuthorizationModel(flowState.transactionId ?: "", if (flowState.confirmed) FibaTransactionAuthorizationStatus.SIGNED else FibaTransactionAuthorizationStatus.CANCELED, selectedTransaction?.let { PendingTransactionContent(it.id, it.recipient, it.currency, it.amount) }, null, null))); return }; authorizationResult.error?.let { Timber.e(it) }; producerScope.close(authorizationResult.error.toAuthException()) }
    suspend fun produce(producerScope: ProducerScope<FibaResult<FibaTransactionAuthorizationModel>>) {
        flowState.producerScope = producerScope
        // Looks up the pending transaction matching the requested id, if any
        val selectedTransaction = if (transactionId == null) {
            null
        } else {
            val transactionListResult = SealContainer.getAuthorizationService().fetchPendingTransactions().get()
            // A null transaction list leaves no match, which the check below turns into an error.
            transactionListResult.transactions?.firstOrNull {
                it.type == transactionId
            }
        }
        // A requested id with no matching pending transaction ends the flow here, before any
        // prompter is built or authorization starts.
        if (transactionId != null && selectedTransaction == null) {
            producerScope.close(FibaException(
                "SEAL-AUTH-04", "2001", ExceptionPriority.MEDIUM)
            )
            return
        }
        val pinPrompter = PinManagerProvider.getPinManager().promptPin(PinOperation.SIGN_TRANSACTION, producerScope)
        val confirmationPrompter = flowState.createConfirmationPrompter(selectedTransaction)
        val nfcPrompter = flowState.createNfcPrompter()
        GfSealLogger.log("nfcPrompter: ${nfcPrompter::class.java}")
        val authorizationParams = TransactionAuthorizationParams()
        if (transactionId != null) {
            authorizationParams.withMessage(transactionId)
        }
        SealContainer.getAuthorizationService().authorizeTransaction(
            authorizationParams,
            pinPrompter,
            confirmationPrompter,
            nfcPrompter,
            { onAuthorizationResult(producerScope, flowState, selectedTransaction, it) }
        )
        // Holds the producer open while the prompters and result callback may still send; once the
        // channel closes, the shared flow state is cleared.
        producerScope.awaitClose {
            onTransactionClosed(flowState)
        }
    }
}
