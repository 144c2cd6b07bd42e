/*
 * Declares the login data source: a parameterless pre-login fetch and a start-process call, each
 * emitting GFData-wrapped results as a flow.
 */
package com.dorvano.finance.sdk.bnpl.impl.domain.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.sdk.bnpl.impl.domain.model.BNPLPreLoginModel
import com.dorvano.finance.sdk.bnpl.impl.domain.model.BNPLStartProcessModel
import kotlinx.coroutines.flow.Flow

interface BNPLLoginRepository {
    fun fetchPreLogin(): Flow<GFData<BNPLPreLoginModel>>
    /**
     * All six inputs are nullable, including the auth code, which the pre-login result also
     * carries as nullable.
     */
    fun startLoginProcess(
        tokenSessionId: String?,
        partnerToken: String?,
        authCode: String?,
        orderId: String?,
        amount: String?,
        merchantId: String?
    ): Flow<GFData<BNPLStartProcessModel>>
}
