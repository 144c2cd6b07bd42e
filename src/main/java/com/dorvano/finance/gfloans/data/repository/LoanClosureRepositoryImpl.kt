/*
 * Exposes the loan-closure operations as flows of GFData-wrapped domain models. Each call goes to
 * the injected LoanClosureDataSource, and every emitted item is converted by mapRemoteData with a
 * mapper for that operation. The class holds no state, and nothing here enforces an order among
 * the details, confirm and execute calls, so any required sequence must be kept by callers.
 */
package com.dorvano.finance.gfloans.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfloans.data.api.model.request.closure.ConfirmLoanClosureDetailsRequest
import com.dorvano.finance.gfloans.data.api.model.request.closure.ExecuteLoanClosureRequest
import com.dorvano.finance.gfloans.data.api.model.request.closure.GetLoanClosureDetailsRequest
import com.dorvano.finance.gfloans.data.datasource.LoanClosureDataSource
import com.dorvano.finance.gfloans.domain.mapper.closure.LoanClosureDetailsMapper
import com.dorvano.finance.gfloans.domain.mapper.closure.LoanConfirmClosureMapper
import com.dorvano.finance.gfloans.domain.mapper.closure.LoanExecuteClosureMapper
import com.dorvano.finance.gfloans.domain.model.closure.LoanClosureDetailsModel
import com.dorvano.finance.gfloans.domain.model.closure.LoanConfirmClosureModel
import com.dorvano.finance.gfloans.domain.model.closure.LoanExecuteClosureModel
import com.dorvano.finance.gfloans.domain.repository.LoanClosureRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class LoanClosureRepositoryImpl @Inject constructor(
    private val remoteDataSource: LoanClosureDataSource
) : LoanClosureRepository {
    /**
     * Flow.map is lazy: the data-source flow is not collected until the returned flow is. Each
     * upstream item, whatever its state, goes through mapRemoteData.
     */
    override fun getLoanClosureDetails(request: GetLoanClosureDetailsRequest): Flow<GFData<LoanClosureDetailsModel>> =
        remoteDataSource.getClosureDetails(request).map { it.mapRemoteData(LoanClosureDetailsMapper) }

    override fun confirmLoanClosureDetails(request: ConfirmLoanClosureDetailsRequest): Flow<GFData<LoanConfirmClosureModel>> =
        remoteDataSource.confirmClosureDetails(request).map { it.mapRemoteData(LoanConfirmClosureMapper) }

    /**
     * The repository name differs from the data-source method it calls, executeClosurePayment. Its
     * output is mapped by LoanExecuteClosureMapper.
     */
    override fun executeClosureDetails(request: ExecuteLoanClosureRequest): Flow<GFData<LoanExecuteClosureModel>> =
        remoteDataSource.executeClosurePayment(request).map { it.mapRemoteData(LoanExecuteClosureMapper) }
}
