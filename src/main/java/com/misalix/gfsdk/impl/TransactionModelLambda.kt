/*
 * Sends a CONTENT model for a transaction authorization to the session's producer scope. It
 * downloads the confirmation item at the current attempts index, if one exists. It then combines
 * that item with the confirmation params and the optional pending transaction. Unlike
 * DocumentLoadLambda, it sends no Loading result and leaves attempts unchanged.
 */
package com.misalix.gfsdk.impl

import com.misalix.gfsdk.api.common.FibaResult
import com.misalix.gfsdk.api.model.FibaTransactionAuthorizationModel
import com.misalix.gfsdk.api.model.FibaTransactionAuthorizationStatus
import com.misalix.gfsdk.api.model.PendingTransactionContent
import io.codevo.misalix.sealmfa.PendingTransaction
import io.codevo.misalix.sealmfa.confirmation.ConfirmationParams

class TransactionModelLambda(
    private val state: TransactionAuthFlow,
    private val params: ConfirmationParams,
    private val transaction: PendingTransaction?,
) {
    suspend operator fun invoke() {
        val confirmations = state.confirmationItems
        // The item count is passed with the index, e.g. index 0 of 3 items; a null list or missing
        // item gives null content.
        val content = confirmations?.getOrNull(state.attempts)
            ?.let {
                state.downloadDocument(it, state.attempts, state.confirmationItems?.size ?: 0)
            }
        state.producerScope?.trySend(
            FibaResult.Success(
                FibaTransactionAuthorizationModel(
                    params.i(),
                    FibaTransactionAuthorizationStatus.CONTENT,
                    transaction?.let {
                        // Built only when a pending transaction was given; otherwise the model
                        // carries null here.
                        PendingTransactionContent(it.b(), it.a(), it.e(), it.d())
                    },
                    params.h(),
                    content
                )
            )
        )
    }
}
