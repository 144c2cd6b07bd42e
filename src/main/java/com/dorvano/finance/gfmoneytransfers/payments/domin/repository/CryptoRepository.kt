/*
 * Defines crypto payment as three calls: init returns a crypto-specific CryptoInitModel, while
 * confirm and execute return the shared ConfirmModel and SuccessModel. Each call takes a
 * data-layer request object and returns a Flow of GFData. Any init, confirm, execute ordering is
 * left to callers, because the interface does not enforce one.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfmoneytransfer.common.domain.model.confirm.ConfirmModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.crypto.CryptoConfirmRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.crypto.CryptoExecuteRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.crypto.CryptoInitRequest
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.crypto.CryptoInitModel
import kotlinx.coroutines.flow.Flow

interface CryptoRepository {
    fun executeCryptoPayment(request: CryptoExecuteRequest): Flow<GFData<SuccessModel>>
    fun confirmCryptoPayment(request: CryptoConfirmRequest): Flow<GFData<ConfirmModel>>
    fun initCryptoPayment(request: CryptoInitRequest): Flow<GFData<CryptoInitModel>>
}
