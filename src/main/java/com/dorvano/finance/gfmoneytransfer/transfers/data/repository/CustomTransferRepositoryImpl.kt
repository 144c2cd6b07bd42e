/*
 * Exposes custom money-transfer operations to the domain layer by turning remote response streams
 * from the injected data source into domain models. Each of the six operations passes its request
 * object unchanged to the data source method of the same name. It then maps every value that
 * stream emits through mapRemoteData with a mapper chosen for that operation. The class holds no
 * state besides the data source and enforces no order of calls, so any sequence of init,
 * verification, confirm and execute is up to callers.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfmoneytransfer.common.domain.mapper.execute.SuccessMapper
import com.dorvano.finance.gfmoneytransfer.common.domain.model.confirm.ConfirmModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.customtransfer.CustomTransferConfirmRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.customtransfer.CustomTransferExecuteRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.customtransfer.CustomTransferInitRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.customtransfer.CustomTransferVerifyBetweenGetirFinanceRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.customtransfer.CustomTransferVerifyIbanRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.customtransfer.CustomTransferVerifyKolasRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.datasource.CustomTransferDataSource
import com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.customtransfer.CustomTransferConfirmMapper
import com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.customtransfer.CustomTransferInitMapper
import com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.customtransfer.CustomTransferVerifyBetweenGetirFinanceMapper
import com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.customtransfer.CustomTransferVerifyIbanMapper
import com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.customtransfer.CustomTransferVerifyKolasMapper
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.customtransfer.CustomTransferInitModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.customtransfer.CustomTransferVerifyBetweenGetirFinanceModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.customtransfer.CustomTransferVerifyIbanModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.customtransfer.CustomTransferVerifyKolasModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.repository.CustomTransferRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CustomTransferRepositoryImpl @Inject constructor(
    private val dataSource: CustomTransferDataSource
) : CustomTransferRepository {
    /**
     * Produces ConfirmModel from the common package rather than a custom-transfer model, so
     * confirm results share a type with other code using that model.
     */
    override fun confirm(request: CustomTransferConfirmRequest): Flow<GFData<ConfirmModel>> {
        return dataSource.confirm(request).map {
            // Flow.map converts each emitted value separately, so if the data source emits several
            // values they all pass through the same mapper in order.
            it.mapRemoteData(CustomTransferConfirmMapper)
        }
    }

    /**
     * Same forward-and-map pattern as confirm, but the result is the custom-transfer Kolas
     * verification model.
     */
    override fun verifyKolas(request: CustomTransferVerifyKolasRequest): Flow<GFData<CustomTransferVerifyKolasModel>> {
        return dataSource.verifyKolas(request).map {
            it.mapRemoteData(CustomTransferVerifyKolasMapper)
        }
    }

    /**
     * IBAN verification follows the same pattern and yields its own verification model.
     */
    override fun verifyIban(request: CustomTransferVerifyIbanRequest): Flow<GFData<CustomTransferVerifyIbanModel>> {
        return dataSource.verifyIban(request).map {
            it.mapRemoteData(CustomTransferVerifyIbanMapper)
        }
    }

    /**
     * Execution results are mapped with the common SuccessMapper into SuccessModel instead of a
     * custom-transfer type.
     */
    override fun execute(request: CustomTransferExecuteRequest): Flow<GFData<SuccessModel>> {
        return dataSource.execute(request).map {
            it.mapRemoteData(SuccessMapper)
        }
    }

    /**
     * Uses the mapper paired with this verification request.
     */
    override fun verifyBetweenGetirFinance(request: CustomTransferVerifyBetweenGetirFinanceRequest): Flow<GFData<CustomTransferVerifyBetweenGetirFinanceModel>> {
        return dataSource.verifyBetweenGetirFinance(request).map {
            it.mapRemoteData(CustomTransferVerifyBetweenGetirFinanceMapper)
        }
    }

    /**
     * Init is mapped into CustomTransferInitModel.
     */
    override fun init(request: CustomTransferInitRequest): Flow<GFData<CustomTransferInitModel>> {
        return dataSource.init(request).map {
            it.mapRemoteData(CustomTransferInitMapper)
        }
    }
}
