/*
 * Turns an account detail request into a cold Flow that makes one API call, emits the response,
 * converts it with toRemoteData, and runs that work on the factory's default dispatcher.
 */
package com.dorvano.finance.gfacc.account.data.datasource

import com.dorvano.finance.gfacc.account.data.api.AccountDetailApi
import com.dorvano.finance.gfacc.account.data.api.model.accountdetail.AccountDetailRequest
import com.dorvano.finance.gfacc.account.data.api.model.accountdetail.AccountDetailResponse
import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class AccountDetailDataSource @Inject constructor(
    private val api: AccountDetailApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    /**
     * Nothing is sent until the Flow is collected, and each new collection makes the API call
     * again.
     */
    fun postAccountDetail(
        request: AccountDetailRequest
    ): Flow<GFRemoteData<AccountDetailResponse>> = flow {
        // This call sits upstream of flowOn, so it runs on the default dispatcher instead of the
        // collector's context.
        val response = api.postAccountDetail(request)
        emit(response)
    }.map { baseResponse ->
        baseResponse.toRemoteData()
    }
        .flowOn(dispatcherFactory.defaultDispatcher)
}
