/*
 * Turns four account-transaction API calls into cold Flows that each emit exactly one value: the
 * raw API response, converted by toRemoteData into a GFRemoteData wrapper. Every method has the
 * same shape, flow, then map, then flowOn, so the request runs only when a collector subscribes,
 * and again for each new collector.
 */
package com.dorvano.finance.gfacc.account.data.datasource

import com.dorvano.finance.gfacc.account.data.api.AccountTransactionsApi
import com.dorvano.finance.gfacc.account.data.api.model.accounttransactions.detail.AccountTransactionDetailRequest
import com.dorvano.finance.gfacc.account.data.api.model.accounttransactions.detail.AccountTransactionDetailResponse
import com.dorvano.finance.gfacc.account.data.api.model.accounttransactions.filter.constants.AccountTransactionFilterConstantRequest
import com.dorvano.finance.gfacc.account.data.api.model.accounttransactions.filter.constants.AccountTransactionFilterConstantsResponse
import com.dorvano.finance.gfacc.account.data.api.model.accounttransactions.filter.list.AccountTransactionFilterListRequest
import com.dorvano.finance.gfacc.account.data.api.model.accounttransactions.filter.list.AccountTransactionFilterListResponse
import com.dorvano.finance.gfacc.account.data.api.model.accounttransactions.list.AccountTransactionsListRequest
import com.dorvano.finance.gfacc.account.data.api.model.accounttransactions.list.AccountTransactionsListResponse
import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * The dispatcherFactory used in the methods below resolves to a member inherited from
 * BaseRemoteDataSource, because a plain constructor parameter is not visible inside function
 * bodies.
 */
class AccountTransactionsDataSource @Inject constructor(private val api: AccountTransactionsApi, dispatcherFactory: DispatcherFactory) :
    BaseRemoteDataSource(dispatcherFactory) {

    /**
     * flowOn affects only the upstream stages, so both the API call and the toRemoteData mapping
     * run on the default dispatcher while the collector keeps its own context. An exception from
     * the API call is not caught here and reaches the collector.
     */
    fun postAccountTransactionDetail(request: AccountTransactionDetailRequest): Flow<GFRemoteData<AccountTransactionDetailResponse>> =
        flow { emit(api.postAccountTransactionDetail(request)) }.map { it.toRemoteData() }.flowOn(dispatcherFactory.defaultDispatcher)

    /**
     * The same single-emission pattern applies, with the flowOn call simply wrapped onto a second
     * line.
     */
    fun postAccountTransactionsFilterConstants(request: AccountTransactionFilterConstantRequest): Flow<GFRemoteData<AccountTransactionFilterConstantsResponse>> =
        flow { emit(api.postAccountTransactionsFilterConstants(request)) }.map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)

    /**
     * The filter-list request follows the same pattern, so the call is deferred until collection
     * and runs on the default dispatcher.
     */
    fun postAccountTransactionsFilterList(request: AccountTransactionFilterListRequest): Flow<GFRemoteData<AccountTransactionFilterListResponse>> =
        flow { emit(api.postAccountTransactionsFilterList(request)) }.map { it.toRemoteData() }.flowOn(dispatcherFactory.defaultDispatcher)

    /**
     * The transactions-list call is likewise lazy and is repeated for every separate collection of
     * the returned flow.
     */
    fun postAccountTransactionsList(request: AccountTransactionsListRequest): Flow<GFRemoteData<AccountTransactionsListResponse>> =
        flow { emit(api.postAccountTransactionsList(request)) }.map { it.toRemoteData() }.flowOn(dispatcherFactory.defaultDispatcher)
}
