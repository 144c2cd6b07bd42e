/*
 * Exposes the transfer API's QR-reading call as a cold Flow of GFRemoteData, passing the caller's
 * request through unchanged. Nothing is sent until the flow is collected, and the call and its
 * conversion run on the I/O dispatcher.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.datasource

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.TransferApi
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.ocr.OcrRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.ocr.OcrResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class OcrDataSource @Inject constructor(
    private val api: TransferApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    // Emits the raw API response, converts it to remote data and runs on the factory's dispatcher
    fun readQr(request: OcrRequest): Flow<GFRemoteData<OcrResponse>> = flow {
        // Each collection repeats the call with the same request; a thrown exception reaches the
        // collector instead of going through toRemoteData.
        emit(api.readQr(request))
    }.map { it.toRemoteData() }.flowOn(dispatcherFactory.ioDispatcher)

}
