/*
 * Wraps the receipt POST from ReceiptApi in a cold Flow that emits one GFRemoteData, converting
 * the raw response with the inherited toRemoteData.
 */
package com.dorvano.finance.gfmoneytransfer.common.data.datasource

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfmoneytransfer.common.data.api.ReceiptApi
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.request.ReceiptRequest
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.ReceiptResponse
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
     * Nothing is sent until the flow is collected, and each new collection sends the request
     * again.
     */
    fun postReceipt(request: ReceiptRequest): Flow<GFRemoteData<ReceiptResponse>> = flow {
        emit(api.postReceipt(request))
    }.map {
        // The flowOn below moves the API call and this mapping onto the default dispatcher, while
        // the collector stays in its own context.
        it.toRemoteData()
    }.flowOn(dispatcherFactory.defaultDispatcher)
}
