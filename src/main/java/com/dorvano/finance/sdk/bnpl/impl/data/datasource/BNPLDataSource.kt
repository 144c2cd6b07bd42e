/*
 * Exposes four backend calls as cold flows: each method packs its string arguments into a
 * BNPLSdkRequest, passes it to the matching coreApi call, maps the single response through
 * toRemoteData and moves that work onto the default dispatcher with flowOn. Nothing is sent until
 * a collector subscribes, and each new collection sends a fresh request.
 */
package com.dorvano.finance.sdk.bnpl.impl.data.datasource

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfbnpl.core.BNPLSdkResponse
import com.dorvano.finance.sdk.bnpl.impl.data.api.BNPLCoreApi
import com.dorvano.finance.sdk.bnpl.impl.data.api.model.request.BNPLSdkRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class BNPLDataSource @Inject constructor(
    val coreApi: BNPLCoreApi,
    dispatcherFactory: DispatcherFactory
) :
    BaseRemoteDataSource(dispatcherFactory) {



    fun checkAmount(merchantId: String?, amount: String?): Flow<GFRemoteData<BNPLSdkResponse>> = flow {
        // BNPLSdkRequest takes amount before merchantId, the reverse of this method's parameter
        // order; null arguments are passed on unchanged.
        emit(coreApi.checkAmount(BNPLSdkRequest(amount, merchantId)))
    }.map { it.toRemoteData() }.flowOn(dispatcherFactory.defaultDispatcher)

    fun checkTransaction(
        merchantId: String?,
        transactionId: String?,
        amount: String?,
        orderId: String?
    ): Flow<GFRemoteData<BNPLSdkResponse>> = flow {
        // The positional order here is amount, merchantId, orderId, transactionId, unlike the
        // parameter list, so reordering these would put values into the wrong request fields.
        emit(
            coreApi.checkTransaction(
                BNPLSdkRequest(
                    amount,
                    merchantId,
                    orderId,
                    transactionId
                )
            )
        )
    }.map { it.toRemoteData() }.flowOn(dispatcherFactory.defaultDispatcher)

    fun domainInit(
        merchantId: String?,
        amount: String?
    ): Flow<GFRemoteData<BNPLSdkResponse>> = flow {
        emit(
            coreApi.domainInit(BNPLSdkRequest(amount, merchantId))
        )
    }.map { it.toRemoteData() }.flowOn(dispatcherFactory.defaultDispatcher)

    fun updateView(
        merchantId: String?,
        amount: String?
    ): Flow<GFRemoteData<BNPLSdkResponse>> = flow {
        // The request is built the same way as in domainInit; only the coreApi endpoint differs.
        emit(
            coreApi.updateView(BNPLSdkRequest(amount, merchantId))
        )
    }.map { it.toRemoteData() }.flowOn(dispatcherFactory.defaultDispatcher)


}
