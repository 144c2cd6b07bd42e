/*
 * Declares a suspending amount check that takes an SDK model and emits SDK models as a flow.
 */
package com.dorvano.finance.sdk.bnpl.impl.domain.repository

import com.dorvano.finance.gfbnpl.core.BNPLSdkModel
import kotlinx.coroutines.flow.Flow

internal interface BNPLCheckAmountRepository {
    suspend fun checkAmount(merchantId: String?, amount: String, sdkModel: BNPLSdkModel): Flow<BNPLSdkModel>
}
