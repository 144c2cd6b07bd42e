/*
 * Wraps two statement-date-change calls of BNPLApi as cold Flows. Each method sends its request
 * once per collection, emits the single API reply, converts it with toRemoteData into a
 * GFRemoteData, and runs that work on the IO dispatcher through flowOn.
 */
package com.dorvano.finance.gfbnpl.data.datasource.statementdatechange

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfbnpl.data.api.BNPLApi
import com.dorvano.finance.gfbnpl.data.api.model.confirmationdialog.ConfirmationDialogResponse
import com.dorvano.finance.gfbnpl.data.api.model.statementdatechange.confirmation.BNPLStatementDateChangeConfirmationRequest
import com.dorvano.finance.gfbnpl.data.api.model.statementdatechange.constants.BNPLStatementDateChangeConstantsRequest
import com.dorvano.finance.gfbnpl.data.api.model.statementdatechange.constants.BNPLStatementDateChangeConstantsResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class BNPLStatementDateChangeDataSource @Inject constructor(
    private val api: BNPLApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    fun postStatementDateChangeConfirmation(
        request: BNPLStatementDateChangeConfirmationRequest
    ): Flow<GFRemoteData<ConfirmationDialogResponse>> {
        return flow {
            // The request is sent only when the flow is collected, and again on every new
            // collection. An exception from the API is not caught here and reaches the collector.
            api.postStatementDateChangeConfirmation(request).also { emit(it) }
        }.map { it.toRemoteData() }.flowOn(dispatcherFactory.ioDispatcher)
    }

    fun postStatementDateChangeConstants(
        request: BNPLStatementDateChangeConstantsRequest
    ): Flow<GFRemoteData<BNPLStatementDateChangeConstantsResponse>> {
        return flow {
            // Same pattern as the confirmation call. The flowOn applies to both the builder and
            // the map above it.
            api.postStatementDateChangeConstants(request).also { emit(it) }
        }.map { it.toRemoteData() }.flowOn(dispatcherFactory.ioDispatcher)
    }
}
