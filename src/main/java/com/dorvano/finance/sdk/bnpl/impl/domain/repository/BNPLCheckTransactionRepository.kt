/*
 * Declares a suspending transaction check that needs transactionId and amount, accepts nullable
 * merchant and order ids, and emits SDK models.
 */
package com.dorvano.finance.sdk.bnpl.impl.domain.repository

import com.dorvano.finance.gfbnpl.core.BNPLSdkModel
import kotlinx.coroutines.flow.Flow

internal interface BNPLCheckTransactionRepository {
    suspend fun checkTransaction(
        transactionId: String,
        merchantId: String?,
        orderId: String?,
        amount: String
    ): Flow<BNPLSdkModel>
}
