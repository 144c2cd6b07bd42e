/*
 * Contract for the biometric steps of the login flow. Each method takes its own request object and
 * returns a Flow of GFData wrapping the domain model, so callers collect the result rather than
 * receive it directly.
 */
package com.dorvano.finance.gfkyc.login.domain.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfkyc.login.data.api.model.request.StartFlowRequest
import com.dorvano.finance.gfkyc.login.data.api.model.request.TransactionStartRequest
import com.dorvano.finance.gfkyc.login.domain.model.StartFlowModel
import com.dorvano.finance.gfkyc.login.domain.model.TransactionStartModel
import kotlinx.coroutines.flow.Flow

interface BiometricRepository {

    /**
     * The emitted model may hold a null transactionId.
     */
    fun startTransaction(startTransactionRequest: TransactionStartRequest): Flow<GFData<TransactionStartModel>>

    fun startFlow(startFlowRequest: StartFlowRequest): Flow<GFData<StartFlowModel>>
}
