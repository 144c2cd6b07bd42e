/*
 * Gets account detail for a request from the remote data source and turns each response in its
 * flow into a GFData holding an AccountDetailModel. The data source makes the call, and this class
 * only adapts the results.
 */
package com.dorvano.finance.gfacc.account.data.repository

import com.dorvano.finance.gfacc.account.data.api.model.accountdetail.AccountDetailRequest
import com.dorvano.finance.gfacc.account.data.datasource.AccountDetailDataSource
import com.dorvano.finance.gfacc.account.domain.mapper.accountdetail.AccountDetailMapper
import com.dorvano.finance.gfacc.account.domain.model.accountdetail.AccountDetailModel
import com.dorvano.finance.gfacc.account.domain.repository.AccountDetailRepository
import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AccountDetailRepositoryImpl @Inject constructor(private val remoteDataSource: AccountDetailDataSource) : AccountDetailRepository {
    override fun fetchAccountDetail(request: AccountDetailRequest): Flow<GFData<AccountDetailModel>> {
        // The mapping is lazy, so it runs for each emitted response only while a collector
        // consumes the returned flow.
        return remoteDataSource.postAccountDetail(request).map {
            it.mapRemoteData(AccountDetailMapper)
        }
    }
}
