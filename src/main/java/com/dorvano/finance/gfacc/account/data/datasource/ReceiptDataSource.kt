/*
 * Exposes the receipt POST call as a single-value cold Flow of GFRemoteData, built on the same
 * dispatcher base.
 */
package com.dorvano.finance.gfacc.account.data.datasource

import com.dorvano.finance.gfacc.account.data.api.ReceiptApi
import com.dorvano.finance.gfacc.account.data.api.model.receipt.ReceiptRequest
import com.dorvano.finance.gfacc.account.data.api.model.receipt.ReceiptResponse
import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class ReceiptDataSource @Inject constructor(
    private val api: ReceiptApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    /**
     * flowOn moves only the upstream steps, the API call and toRemoteData, onto the default
     * dispatcher; the collector keeps its own context.
     */
    fun postReceipt(request: ReceiptRequest): Flow<GFRemoteData<ReceiptResponse>> = flow {
        // An exception thrown by this call never reaches map and goes straight to the collector.
        emit(api.postReceipt(request))
    }
        .map { it.toRemoteData() }
        .flowOn(dispatcherFactory.defaultDispatcher)

}
