/*
 * Wraps the two account-rename API calls as cold flows, each emitting one converted result per
 * collection, with the network call and conversion run off the collector's dispatcher.
 */
package com.dorvano.finance.gfacc.account.data.datasource

import com.dorvano.finance.gfacc.account.data.api.AccountRenameApi
import com.dorvano.finance.gfacc.account.data.api.model.accountrename.AccountRenameInfoRequest
import com.dorvano.finance.gfacc.account.data.api.model.accountrename.AccountRenameInfoResponse
import com.dorvano.finance.gfacc.account.data.api.model.accountrename.AccountRenameUpdateRequest
import com.dorvano.finance.gfacc.account.data.api.model.successpage.AccountSuccessPageResponse
import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class AccountRenameDataSource @Inject constructor(
    val api: AccountRenameApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {
    /**
     * The request is sent only when the flow is collected, and again on every new collection, so
     * collecting twice posts twice.
     */
    fun postAccountRenameInfo(
        request: AccountRenameInfoRequest
    ): Flow<GFRemoteData<AccountRenameInfoResponse>> = flow {
        emit(api.postAccountRenameInfo(request))
    }.map {
        it.toRemoteData()
    }.flowOn(dispatcherFactory.defaultDispatcher)

    /**
     * This is the same pipeline as the info call, but it sends the update request and yields the
     * success-page model.
     */
    fun postAccountRenameUpdate(
        request: AccountRenameUpdateRequest
    ): Flow<GFRemoteData<AccountSuccessPageResponse>> = flow {
        emit(api.postAccountRenameUpdate(request))
    }.map {
        it.toRemoteData()
    }.flowOn(dispatcherFactory.defaultDispatcher)
}
