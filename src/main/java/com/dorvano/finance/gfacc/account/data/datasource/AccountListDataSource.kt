/*
 * Turns two account API calls into single-value flows that wrap each response in GFRemoteData. The
 * request runs only when the flow is collected, and runs again on each new collection. Both the
 * call and the conversion run on the default dispatcher, not the collector's.
 */
package com.dorvano.finance.gfacc.account.data.datasource

import com.dorvano.finance.gfacc.account.data.api.AccountListApi
import com.dorvano.finance.gfacc.account.data.api.model.accountdashboard.AccountConstraintDetailRequest
import com.dorvano.finance.gfacc.account.data.api.model.accountdashboard.AccountDashboardRequest
import com.dorvano.finance.gfacc.account.data.api.model.accountdashboard.AccountDashboardResponse
import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class AccountListDataSource @Inject constructor(
    private val api: AccountListApi,
    dispatcherFactory: DispatcherFactory,
) : BaseRemoteDataSource(dispatcherFactory) {
    /**
     * flowOn moves the flow builder and the map above it onto the base class's default dispatcher,
     * while the collector's own context stays unchanged.
     */
    fun postAccountList(request: AccountDashboardRequest): Flow<GFRemoteData<AccountDashboardResponse>> {
        return flow { emit(api.postAccountList(request)) }
            .map { response -> response.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)
    }

    /**
     * This uses the same pipeline as postAccountList but converts with toRemoteDataOrThrow instead
     * of toRemoteData, and the payload type is left as Any.
     */
    fun postAccountConstraintDetail(request: AccountConstraintDetailRequest): Flow<GFRemoteData<Any>> {
        return flow { emit(api.postAccountConstraintDetail(request)) }
            .map { response -> response.toRemoteDataOrThrow() }
            .flowOn(dispatcherFactory.defaultDispatcher)
    }
}
