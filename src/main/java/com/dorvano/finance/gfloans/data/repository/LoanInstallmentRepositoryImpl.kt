/*
 * Adapts the installment data source to the domain repository: each of the three operations passes
 * its request unchanged to the injected data source and transforms every value of the returned
 * Flow with mapRemoteData and its own mapper. The only state is the data source, so the operations
 * don't depend on each other or on call order. Because Flow.map is lazy, the mapping runs only
 * when the returned flow is collected, once per emitted value.
 */
package com.dorvano.finance.gfloans.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfloans.data.api.model.request.installment.ConfirmInstallmentPaymentRequest
import com.dorvano.finance.gfloans.data.api.model.request.installment.ExecuteInstallmentPaymentRequest
import com.dorvano.finance.gfloans.data.api.model.request.installment.InstallmentDetailsRequest
import com.dorvano.finance.gfloans.data.datasource.LoanInstallmentDataSource
import com.dorvano.finance.gfloans.domain.mapper.installment.LoanConfirmInstallmentMapper
import com.dorvano.finance.gfloans.domain.mapper.installment.LoanExecuteInstallmentMapper
import com.dorvano.finance.gfloans.domain.mapper.installment.LoanInstallmentDetailsMapper
import com.dorvano.finance.gfloans.domain.model.installment.LoanConfirmInstallmentPaymentModel
import com.dorvano.finance.gfloans.domain.model.installment.LoanExecuteInstallmentPaymentModel
import com.dorvano.finance.gfloans.domain.model.installment.LoanInstallmentDetailsModel
import com.dorvano.finance.gfloans.domain.repository.LoanInstallmentRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class LoanInstallmentRepositoryImpl @Inject constructor(
    private val remoteDataSource: LoanInstallmentDataSource
) : LoanInstallmentRepository {

    override fun getInstallmentDetails(request: InstallmentDetailsRequest): Flow<GFData<LoanInstallmentDetailsModel>> =
        remoteDataSource.getInstallmentDetails(request).map {
            // Each emitted GFData value goes through mapRemoteData with
            // LoanInstallmentDetailsMapper to give LoanInstallmentDetailsModel.
            it.mapRemoteData(LoanInstallmentDetailsMapper)
        }

    override fun confirmInstallmentPayment(request: ConfirmInstallmentPaymentRequest): Flow<GFData<LoanConfirmInstallmentPaymentModel>> =
        remoteDataSource.confirmInstallmentDetails(request).map {
            it.mapRemoteData(LoanConfirmInstallmentMapper)
        }

    override fun executeInstallmentPayment(request: ExecuteInstallmentPaymentRequest): Flow<GFData<LoanExecuteInstallmentPaymentModel>> =
        remoteDataSource.executeInstallmentPayment(request).map {
            // Emissions keep their order, and each becomes a LoanExecuteInstallmentPaymentModel
            // result through LoanExecuteInstallmentMapper.
            it.mapRemoteData(LoanExecuteInstallmentMapper)
        }
}
