/*
 * Wraps one account selection API call in a flow that turns the raw response into GFRemoteData off
 * the collector's thread.
 */
package com.dorvano.finance.gfacc.account.data.datasource

import com.dorvano.finance.gfacc.account.data.api.AccountSelectionApi
import com.dorvano.finance.gfacc.account.data.api.model.accountselection.AccountSelectionRequest
import com.dorvano.finance.gfacc.account.data.api.model.accountselection.AccountSelectionResponse
import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class AccountSelectionDataSource @Inject constructor(
    private val api: AccountSelectionApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    /**
     * The flow is cold, so the request is sent once for each collection, not when this method is
     * called.
     */
    fun postAccountSelection(request: AccountSelectionRequest): Flow<GFRemoteData<AccountSelectionResponse>> {
        return flow {
            emit(api.postAccountSelectionConstants(request))
        }.map {
            // The flowOn below moves this conversion and the API call onto the default dispatcher,
            // leaving the collector's context unchanged.
            it.toRemoteData()
        }.flowOn(this.dispatcherFactory.defaultDispatcher)
    }
}
