/*
 * Wraps three closure calls on KmhApi in cold flows. Each flow makes one API call per collection,
 * emits the response mapped through toRemoteData, and runs upstream on the default dispatcher. The
 * methods keep no state and can be called in any order.
 */
package com.dorvano.finance.gfkmh.data.datasource.closure

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfkmh.data.api.KmhApi
import com.dorvano.finance.gfkmh.data.api.model.closure.close.KmhClosureCloseRequest
import com.dorvano.finance.gfkmh.data.api.model.closure.confirmation.KmhClosureConfirmationRequest
import com.dorvano.finance.gfkmh.data.api.model.closure.constants.KmhClosureConstantsRequest
import com.dorvano.finance.gfkmh.data.api.model.closure.constants.KmhClosureConstantsResponse
import com.dorvano.finance.gfkmh.data.api.model.confirmationdialog.ConfirmationDialogResponse
import com.dorvano.finance.gfkmh.data.api.model.successpage.KmhSuccessPageResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class KmhClosureDataSource @Inject constructor(
    private val api: KmhApi,
    dispatcherFactory: DispatcherFactory,
) :
    BaseRemoteDataSource(dispatcherFactory) {

    //Send close request
    fun postClosureClose(request: KmhClosureCloseRequest): Flow<GFRemoteData<KmhSuccessPageResponse>> =
        flow {
            // Nothing is sent when postClosureClose is called. The request goes out only when the
            // flow is collected, and again on each new collection.
            emit(api.postClosureClose(request).toRemoteData())
        }.flowOn(dispatcherFactory.defaultDispatcher)

    //Get confirmation dialog
    fun postClosureConfirmation(request: KmhClosureConfirmationRequest): Flow<GFRemoteData<ConfirmationDialogResponse>> =
        flow {
            // Emits exactly one value, then completes. An exception thrown by the API call reaches
            // the collector.
            emit(api.postClosureConfirmation(request).toRemoteData())
        }.flowOn(dispatcherFactory.defaultDispatcher)

    //Get closure constants
    fun postClosureConstants(request: KmhClosureConstantsRequest): Flow<GFRemoteData<KmhClosureConstantsResponse>> =
        flow {
            // flowOn moves this call onto the default dispatcher, while the collector keeps its
            // own context.
            emit(api.postClosureConstant(request).toRemoteData())
        }.flowOn(dispatcherFactory.defaultDispatcher)
}
