/*
 * Serves the crypto payment repository by taking the init, confirm and execute flows from
 * CryptoDataSource. Each flow is wrapped in a mapped flow that turns remote results into domain
 * GFData. The methods share no state beyond the injected data source, and this class enforces no
 * order between init, confirm and execute.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfmoneytransfer.common.domain.model.confirm.ConfirmModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.crypto.CryptoConfirmRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.crypto.CryptoExecuteRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.crypto.CryptoInitRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.datasource.CryptoDataSource
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.crypto.CryptoInitModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.repository.CryptoRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class CryptoRepositoryImpl @Inject constructor(
    private val dataSource: CryptoDataSource
) : CryptoRepository {
    override fun executeCryptoPayment(request: CryptoExecuteRequest): Flow<GFData<SuccessModel>> {
        // The data source method runs as soon as this function is called, but the returned wrapper
        // maps nothing until it is collected.
        return ExecuteMappedFlow(dataSource.execute(request))
    }

    override fun confirmCryptoPayment(request: CryptoConfirmRequest): Flow<GFData<ConfirmModel>> {
        // Confirm results are mapped with CryptoConfirmMapper inside ConfirmMappedCollector.
        return ConfirmMappedFlow(dataSource.confirm(request))
    }

    override fun initCryptoPayment(request: CryptoInitRequest): Flow<GFData<CryptoInitModel>> {
        // Init results are mapped with CryptoInitMapper inside InitMappedCollector, in the same
        // way as the other two calls.
        return InitMappedFlow(dataSource.init(request))
    }
}
