/*
 * Wraps three limit-update calls on KmhApi as cold flows: each collection makes one API call,
 * passes its single result through toRemoteData into a GFRemoteData, and runs that work on the
 * default dispatcher. The three methods share no state and need no call order.
 */
package com.dorvano.finance.gfkmh.data.datasource.limitupdate

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfkmh.data.api.KmhApi
import com.dorvano.finance.gfkmh.data.api.model.confirmationdialog.ConfirmationDialogResponse
import com.dorvano.finance.gfkmh.data.api.model.limitupdate.confirmation.KmhLimitUpdateConfirmationRequest
import com.dorvano.finance.gfkmh.data.api.model.limitupdate.constants.KmhLimitUpdateConstantsResponse
import com.dorvano.finance.gfkmh.data.api.model.successpage.KmhSuccessPageResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * dispatcherFactory is handed to BaseRemoteDataSource, and the methods below read it from there to
 * pick their dispatcher.
 */
class KmhLimitUpdateDataSource @Inject constructor(
    private val api: KmhApi,
    dispatcherFactory: DispatcherFactory,
) : BaseRemoteDataSource(dispatcherFactory) {

    /**
     * Nothing runs until the flow is collected, and collecting it twice sends two requests.
     */
    fun postLimitUpdate(): Flow<GFRemoteData<KmhSuccessPageResponse>> =
        flow {
            emit(api.postLimitUpdate())
        }.map { it.toRemoteData() }.flowOn(dispatcherFactory.defaultDispatcher)

    fun postLimitUpdateConfirmation(
        request: KmhLimitUpdateConfirmationRequest,
    ): Flow<GFRemoteData<ConfirmationDialogResponse>> =
        flow {
            // The caller's request is passed to the API as is.
            emit(api.postLimitUpdateConfirmation(request))
        }.map { it.toRemoteData() }.flowOn(dispatcherFactory.defaultDispatcher)

    fun postLimitUpdateConstants(): Flow<GFRemoteData<KmhLimitUpdateConstantsResponse>> =
        flow {
            emit(api.postLimitUpdateConstants())
        }.map { it.toRemoteData() }.flowOn(dispatcherFactory.defaultDispatcher)
}
