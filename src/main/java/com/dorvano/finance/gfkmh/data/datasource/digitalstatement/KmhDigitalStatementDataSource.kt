/*
 * Exposes two remote calls, fetching digital statement constants and posting a confirmation, as
 * cold flows that each emit one converted result. flowOn moves both the API call and the
 * toRemoteData conversion onto the I/O dispatcher, while the collector keeps its own context.
 */
package com.dorvano.finance.gfkmh.data.datasource.digitalstatement

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfkmh.data.api.KmhApi
import com.dorvano.finance.gfkmh.data.api.model.digitalstatement.confirmation.KmhDigitalStatementConfirmationRequest
import com.dorvano.finance.gfkmh.data.api.model.digitalstatement.constants.KmhDigitalStatementConstantsResponse
import com.dorvano.finance.gfkmh.data.api.model.successpage.KmhSuccessPageResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class KmhDigitalStatementDataSource @Inject constructor(
    private val api: KmhApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    // Calls the API, wraps the response as remote data and runs on the factory's dispatcher
    fun getDigitalStatementConstants(): Flow<GFRemoteData<KmhDigitalStatementConstantsResponse>> =
        flow {
            // Nothing is requested until the flow is collected, and each new collection repeats
            // the request.
            emit(api.getDigitalStatementConstants())
        }.map { it.toRemoteData() }
            .flowOn(dispatcherFactory.ioDispatcher)

    /**
     * Passes the given request straight to the API and wraps the success page response the same
     * way as the constants call.
     */
    fun postDigitalStatementConfirmation(request: KmhDigitalStatementConfirmationRequest): Flow<GFRemoteData<KmhSuccessPageResponse>> =
        flow {
            emit(api.postDigitalStatementConfirmation(request))
        }.map { it.toRemoteData() }
            .flowOn(dispatcherFactory.ioDispatcher)
}
