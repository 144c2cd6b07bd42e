/*
 * Exposes the loan list from the injected data source as domain data: the request is forwarded
 * unchanged, and each value of the resulting Flow is transformed lazily with mapRemoteData and
 * LoanListMapper.
 */
package com.dorvano.finance.gfloans.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfloans.data.api.model.request.loan.LoanListRequest
import com.dorvano.finance.gfloans.data.datasource.LoanListDataSource
import com.dorvano.finance.gfloans.domain.mapper.loan.LoanListMapper
import com.dorvano.finance.gfloans.domain.model.loan.list.LoanListModel
import com.dorvano.finance.gfloans.domain.repository.LoanListRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class LoanListRepositoryImpl @Inject constructor(
    private val remoteDataSource: LoanListDataSource
) : LoanListRepository {

    override fun getLoanList(request: LoanListRequest): Flow<GFData<LoanListModel>> =
        remoteDataSource.getLoanList(request).map {
            // Runs only when the flow is collected, once for each GFData value the data source
            // emits.
            it.mapRemoteData(LoanListMapper)
        }
}
