/*
 * Wraps three digital statement API calls as cold flows that each emit one converted result. Each
 * method calls the api inside a flow builder and turns the raw response into GFRemoteData with
 * toRemoteData. It then moves that upstream work onto the default dispatcher with flowOn. Nothing
 * is requested until a caller collects, and every new collection sends the request again.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.DigitalStatementApi
import com.dorvano.finance.gfcards.data.api.model.digitalStatement.DigitalStatementAcceptingRequest
import com.dorvano.finance.gfcards.data.api.model.digitalStatement.DigitalStatementAcceptingResponse
import com.dorvano.finance.gfcards.data.api.model.digitalStatement.DigitalStatementCompleteRequest
import com.dorvano.finance.gfcards.data.api.model.digitalStatement.DigitalStatementInitializeRequest
import com.dorvano.finance.gfcards.data.api.model.digitalStatement.DigitalStatementInitializeResponse
import com.dorvano.finance.gfcards.data.api.model.successPage.SuccessPageResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DigitalStatementDataSource @Inject constructor(
    val api: DigitalStatementApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {
    fun digitalStatementAccepting(
        request: DigitalStatementAcceptingRequest
    ): Flow<GFRemoteData<DigitalStatementAcceptingResponse>> = flow {
        // This runs only on collection, on the default dispatcher, because the trailing flowOn
        // covers both this builder and the map.
        val response = api.digitalStatementAccepting(request)
        emit(response)
    }.map {
        // Converts the single emitted response. The caller sees one GFRemoteData value, or the
        // exception if the call throws.
        it.toRemoteData()
    }.flowOn(dispatcherFactory.defaultDispatcher)

    fun digitalStatementComplete(
        request: DigitalStatementCompleteRequest
    ): Flow<GFRemoteData<SuccessPageResponse>> = flow {
        // The result type is SuccessPageResponse rather than a statement-specific type.
        val response = api.digitalStatementComplete(request)
        emit(response)
    }.map {
        it.toRemoteData()
    }.flowOn(dispatcherFactory.defaultDispatcher)

    fun digitalStatementInitialize(
        request: DigitalStatementInitializeRequest
    ): Flow<GFRemoteData<DigitalStatementInitializeResponse>> = flow {
        val response = api.digitalStatementInitialize(request)
        emit(response)
    }.map {
        it.toRemoteData()
    }.flowOn(dispatcherFactory.defaultDispatcher)
}
