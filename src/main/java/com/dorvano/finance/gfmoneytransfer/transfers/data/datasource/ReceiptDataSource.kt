/*
 * Fetches receipt detail from the transfer API as a cold flow that emits one converted result,
 * running the work off the collector's dispatcher.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.datasource

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.TransferApi
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.receipt.ReceiptShowDetailRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.receipt.ReceiptScreenResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class ReceiptDataSource @Inject constructor(private val api: TransferApi, dispatcherFactory: DispatcherFactory): BaseRemoteDataSource(dispatcherFactory) {

    /**
     * Nothing is requested until collection, and each new collector triggers its own API call.
     */
    fun showDetail(request: ReceiptShowDetailRequest): Flow<GFRemoteData<ReceiptScreenResponse>> =
        flow {
            emit(api.showDetail(request))
        }.map {
            // flowOn covers everything above it, so both the API call and this conversion run on
            // the default dispatcher.
            it.toRemoteData()
        }.flowOn(dispatcherFactory.defaultDispatcher)

}
