/*
 * Wraps two remote calls for changing a statement date as cold flows. Each method builds a flow
 * that makes one API call per collection and turns the response into GFRemoteData with
 * toRemoteData. Nothing is sent until a collector subscribes, and collecting again repeats the
 * request.
 */
package com.dorvano.finance.gfkmh.data.datasource.statementdatechange

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfkmh.data.api.KmhApi
import com.dorvano.finance.gfkmh.data.api.model.confirmationdialog.ConfirmationDialogResponse
import com.dorvano.finance.gfkmh.data.api.model.statementdatechange.confirmation.KmhStatementDateChangeConfirmationRequest
import com.dorvano.finance.gfkmh.data.api.model.statementdatechange.constants.KmhStatementDateChangeConstantsRequest
import com.dorvano.finance.gfkmh.data.api.model.statementdatechange.constants.KmhStatementDateChangeConstantsResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * The constructor parameter dispatcherFactory is not a property here, so the methods use the
 * dispatcherFactory inherited from BaseRemoteDataSource.
 */
class KmhStatementDateChangeDataSource @Inject constructor(
    private val api: KmhApi,
    dispatcherFactory: DispatcherFactory,
) : BaseRemoteDataSource(dispatcherFactory) {

    fun postStatementDateChangeConfirmation(
        request: KmhStatementDateChangeConfirmationRequest,
    ): Flow<GFRemoteData<ConfirmationDialogResponse>> {
        // flowOn moves only the upstream work, the API call and the mapping, onto the default
        // dispatcher; the collector keeps its own context.
        return flow { emit(api.postStatementDateChangeConfirmation(request)) }
            .map { response -> response.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)
    }

    fun postStatementDateChangeConstants(
        request: KmhStatementDateChangeConstantsRequest
    ): Flow<GFRemoteData<KmhStatementDateChangeConstantsResponse>> {
        // Same pipeline as the confirmation call; only the request and response types differ.
        return flow { emit(api.postStatementDateChangeConstants(request)) }
            .map { response -> response.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)
    }
}
