/*
 * Steps a shared TransactionAuthFlow through its confirmation items, one document per call. It
 * reports progress to the session's producer scope by first sending Loading. It then either
 * enables the transaction or advances attempts and sends the next downloaded document as CONTENT.
 * Attempts and confirmationItems live in the shared state, so each call sees the index left by the
 * previous one.
 */
package com.misalix.gfsdk.impl

import com.misalix.gfsdk.api.common.FibaResult
import com.misalix.gfsdk.api.model.FibaTransactionAuthorizationModel
import com.misalix.gfsdk.api.model.FibaTransactionAuthorizationStatus

class DocumentLoadLambda(private val state: TransactionAuthFlow) {

    suspend operator fun invoke() {
        state.producerScope?.trySend(FibaResult.Loading(true))
        val confirmations = state.confirmationItems
        // Runs only when an item exists at the current index; a null list or an out-of-range index
        // skips it silently.
        confirmations?.getOrNull(state.attempts)?.h()
        // After the last document the transaction is enabled, otherwise the next document is shown.
        if (state.attempts >= state.confirmationItems?.lastIndex ?: 0) {
            state.setTransactionEnabled(true)
        } else {
            // Example with three items: lastIndex is 2, so the calls at attempts 0 and 1 move to 1
            // and 2 and download those items, and the call at 2 enables the transaction. A null
            // list compares against 0 and enables at once.
            state.attempts++
            val content = state.confirmationItems?.getOrNull(state.attempts)
                ?.let {
                    state.downloadDocument(it, state.attempts, state.confirmationItems?.size ?: 0)
                }
            // trySend does not suspend; a null transactionId is sent as an empty string, and
            // content is null when no item sits at the new index.
            state.producerScope?.trySend(
                FibaResult.Success(
                    FibaTransactionAuthorizationModel(
                        state.transactionId ?: "",
                        FibaTransactionAuthorizationStatus.CONTENT,
                        null,
                        null,
                        content
                    )
                )
            )
        }
    }
}
