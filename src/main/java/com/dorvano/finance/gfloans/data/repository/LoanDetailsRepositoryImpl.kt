/*
 * Turns loan-detail requests into a flow of GFData-wrapped LoanDetailsModel values. It passes the
 * request to the injected LoanDetailsDataSource and maps each emission through mapRemoteData with
 * LoanDetailsMapper, and it keeps no state between calls.
 */
package com.dorvano.finance.gfloans.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfloans.data.api.model.request.loan.LoanDetailsRequest
import com.dorvano.finance.gfloans.data.datasource.LoanDetailsDataSource
import com.dorvano.finance.gfloans.domain.mapper.detail.LoanDetailsMapper
import com.dorvano.finance.gfloans.domain.model.detail.LoanDetailsModel
import com.dorvano.finance.gfloans.domain.repository.LoanDetailsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class LoanDetailsRepositoryImpl @Inject constructor(
    private val remoteDataSource: LoanDetailsDataSource
) : LoanDetailsRepository {
    /**
     * The request is passed on unchanged. Nothing upstream runs until the returned flow is
     * collected.
     */
    override fun getLoanDetails(request: LoanDetailsRequest): Flow<GFData<LoanDetailsModel>> =
        remoteDataSource.getLoanDetails(request).map { it.mapRemoteData(LoanDetailsMapper) }
}
