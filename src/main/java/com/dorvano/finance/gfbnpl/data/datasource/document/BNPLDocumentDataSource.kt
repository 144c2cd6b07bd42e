/*
 * Sends one BNPL document request to the API as a cold Flow: the call runs on collection, its
 * response goes through toRemoteData into a GFRemoteData, and flowOn moves the call and the
 * mapping to the default dispatcher.
 */
package com.dorvano.finance.gfbnpl.data.datasource.document

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfbnpl.data.api.BNPLApi
import com.dorvano.finance.gfbnpl.data.api.model.document.BNPLDocumentRequest
import com.dorvano.finance.gfbnpl.data.api.model.document.BNPLDocumentResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class BNPLDocumentDataSource @Inject constructor(
    private val api: BNPLApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    /**
     * Nothing is sent until collection, and each new collection posts the request again.
     */
    fun postBNPLDocument(request: BNPLDocumentRequest): Flow<GFRemoteData<BNPLDocumentResponse>> = flow {
        emit(api.postBNPLDocument(request))
    }.map {
        it.toRemoteData()
    }.flowOn(dispatcherFactory.defaultDispatcher)
}
