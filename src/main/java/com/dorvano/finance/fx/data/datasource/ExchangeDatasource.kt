/*
 * Wraps four ExchangeApi calls as cold flows: each method emits one API result, converts it to
 * GFRemoteData and runs that work on the default dispatcher from the inherited dispatcher factory.
 * No method depends on another's state here, so they may be called in any order.
 */
package com.dorvano.finance.fx.data.datasource

import com.dorvano.finance.fx.data.api.ExchangeApi
import com.dorvano.finance.fx.data.api.model.request.AccountListRequest
import com.dorvano.finance.fx.data.api.model.request.CurrencyPairRequest
import com.dorvano.finance.fx.data.api.model.request.ExchangeRequest
import com.dorvano.finance.fx.data.api.model.response.AccountListResponse
import com.dorvano.finance.fx.data.api.model.response.CurrencyPairResponseWrapper
import com.dorvano.finance.fx.data.api.model.response.ExchangeResponse
import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class ExchangeDatasource @Inject constructor(
    private val api: ExchangeApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    /**
     * The API request runs only when the flow is collected, and runs again on every collection;
     * flowOn moves both the request and the map step onto the default dispatcher, leaving the
     * collector on its own context.
     */
    fun exchange(request: ExchangeRequest): Flow<GFRemoteData<ExchangeResponse>> = flow {
        emit(api.exchange(request))
    }.map {
        it.toRemoteData()
    }.flowOn(dispatcherFactory.defaultDispatcher)

    fun getAccountList(request: AccountListRequest): Flow<GFRemoteData<AccountListResponse>> = flow {
        emit(api.getAccountList(request))
    }.map {
        it.toRemoteData()
    }.flowOn(dispatcherFactory.defaultDispatcher)

    fun getCurrencyPair(request: CurrencyPairRequest): Flow<GFRemoteData<CurrencyPairResponseWrapper>> = flow {
        emit(api.getCurrencyPair(request))
    }.map {
        it.toRemoteData()
    }.flowOn(dispatcherFactory.defaultDispatcher)

    fun init(): Flow<GFRemoteData<String>> = flow {
        emit(api.init())
    }.map {
        // Unlike the other three methods, this result is converted with toRemoteDataOrThrow rather
        // than toRemoteData.
        it.toRemoteDataOrThrow()
    }.flowOn(dispatcherFactory.defaultDispatcher)
}
