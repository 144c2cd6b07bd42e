/*
 * Declares four QR withdrawal operations returning Flows of GFData. Only startQrTransaction yields
 * the shared AccountSuccessModel. Two others yield Unit, and one of those takes no request.
 */
package com.dorvano.finance.gfacc.account.domain.repository

import com.dorvano.finance.gfacc.account.data.api.model.qrwithdrawal.QROverdraftCheckRequest
import com.dorvano.finance.gfacc.account.data.api.model.qrwithdrawal.constants.QRWithdrawalConstantsRequest
import com.dorvano.finance.gfacc.account.data.api.model.qrwithdrawal.starttransaction.QRStartTransactionRequest
import com.dorvano.finance.gfacc.account.domain.model.qrwithdrawal.QRWithdrawalConstantsModel
import com.dorvano.finance.gfacc.account.domain.model.successpage.AccountSuccessModel
import com.dorvano.finance.gfbase.wrapper.GFData
import kotlinx.coroutines.flow.Flow

interface AccountQRWithdrawalRepository {

    fun startQrTransaction(request: QRStartTransactionRequest): Flow<GFData<AccountSuccessModel>>

    fun fetchQrWithdrawalConstants(request: QRWithdrawalConstantsRequest): Flow<GFData<QRWithdrawalConstantsModel>>

    /**
     * The Unit result gives collectors no value, only the GFData wrapper.
     */
    fun checkQrOverdraft(request: QROverdraftCheckRequest): Flow<GFData<Unit>>

    /**
     * Takes no parameters, so any input it needs comes from the implementation's own state or
     * dependencies.
     */
    fun prepareQrWithdrawal(): Flow<GFData<Unit>>

}
