/*
 * Exposes four QR withdrawal calls of AccountQRWithdrawalApi as cold Flows, each emitting one
 * converted result. Every method builds a flow that calls the API only when collected, converts
 * the raw response with a helper from BaseRemoteDataSource, and runs that work on the default
 * dispatcher. The class keeps no state of its own.
 */
package com.dorvano.finance.gfacc.account.data.datasource

import com.dorvano.finance.gfacc.account.data.api.AccountQRWithdrawalApi
import com.dorvano.finance.gfacc.account.data.api.model.qrwithdrawal.QROverdraftCheckRequest
import com.dorvano.finance.gfacc.account.data.api.model.qrwithdrawal.constants.QRWithdrawalConstantsRequest
import com.dorvano.finance.gfacc.account.data.api.model.qrwithdrawal.constants.QRWithdrawalConstantsResponse
import com.dorvano.finance.gfacc.account.data.api.model.qrwithdrawal.starttransaction.QRStartTransactionRequest
import com.dorvano.finance.gfacc.account.data.api.model.qrwithdrawal.starttransaction.QRStartTransactionResponse
import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * dispatcherFactory is only a constructor parameter passed to the base class, so the methods below
 * reach the dispatcher through BaseRemoteDataSource.
 */
class AccountQRWithdrawalDataSource @Inject constructor(
    private val api: AccountQRWithdrawalApi,
    dispatcherFactory: DispatcherFactory,
) : BaseRemoteDataSource(dispatcherFactory) {

    fun postQROverdraftCheck(request: QROverdraftCheckRequest): Flow<GFRemoteData<Any>> {
        // flowOn moves both the API call and the mapping onto the default dispatcher, and each new
        // collection sends the request again.
        return flow { emit(api.postQROverdraftCheck(request)) }
            .map { it.toRemoteDataOrThrow() }
            .flowOn(dispatcherFactory.defaultDispatcher)
    }

    fun postQRSoftLoginCheck(): Flow<GFRemoteData<Any>> {
        return flow { emit(api.postQRSoftLoginCheck()) }
            .map { it.toRemoteDataOrThrow() }
            .flowOn(dispatcherFactory.defaultDispatcher)
    }

    fun postQRStartTransaction(request: QRStartTransactionRequest): Flow<GFRemoteData<QRStartTransactionResponse>> {
        // This typed response goes through toRemoteData, while the two untyped checks above use
        // toRemoteDataOrThrow.
        return flow { emit(api.postQRStartTransaction(request)) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)
    }

    fun postQRWithdrawalConstants(request: QRWithdrawalConstantsRequest): Flow<GFRemoteData<QRWithdrawalConstantsResponse>> {
        return flow { emit(api.postQRWithdrawalConstants(request)) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)
    }
}
