/*
 * Exposes the user-account endpoints of GetirUserAccountApi as cold flows, one request per
 * collection. The four methods share one pattern. The API call runs inside a flow builder, its
 * response is converted with toRemoteData, and flowOn shifts that upstream work off the
 * collector's dispatcher.
 */
package com.dorvano.finance.gfdob.data.datasource

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfdob.data.api.GetirUserAccountApi
import com.dorvano.finance.gfdob.data.api.model.request.AccountCreateRequest
import com.dorvano.finance.gfdob.data.api.model.response.AccountContinueResponse
import com.dorvano.finance.gfdob.data.api.model.response.AccountCreateResponse
import com.dorvano.finance.gfdob.data.api.model.response.AccountNoUpdateResponse
import com.dorvano.finance.gfdob.data.api.model.response.AccountUpdateResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * dispatcherFactory is a plain constructor parameter, so the references inside the method bodies
 * resolve to a member inherited from BaseRemoteDataSource. An exception thrown by an API call is
 * not caught here and reaches the collector.
 */
class GetirUserAccountDataSource @Inject constructor(
    private val api: GetirUserAccountApi, dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    // Each call emits the raw response, maps it to GFRemoteData and runs on the factory's IO dispatcher.
    fun accountContinue(): Flow<GFRemoteData<AccountContinueResponse>> =
        flow { emit(api.accountContinue()) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.ioDispatcher)

    fun accountNoUpdate(): Flow<GFRemoteData<AccountNoUpdateResponse>> =
        flow { emit(api.accountNoUpdate()) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.ioDispatcher)

    /**
     * The nullable getirToken is forwarded unchanged, placed before the request to match the API's
     * parameter order.
     */
    fun accountCreate(
        request: AccountCreateRequest, getirToken: String?
    ): Flow<GFRemoteData<AccountCreateResponse>> =
        flow { emit(api.accountCreate(getirToken, request)) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.ioDispatcher)

    /**
     * The same token handling as accountCreate applies, without a request body.
     */
    fun accountUpdate(getirToken: String?): Flow<GFRemoteData<AccountUpdateResponse>> =
        flow { emit(api.accountUpdate(getirToken)) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.ioDispatcher)
}
