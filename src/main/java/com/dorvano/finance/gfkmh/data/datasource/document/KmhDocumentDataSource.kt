/*
 * Wraps the document POST endpoint of KmhApi in a cold Flow that emits the response as
 * GFRemoteData.
 */
package com.dorvano.finance.gfkmh.data.datasource.document

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfkmh.data.api.KmhApi
import com.dorvano.finance.gfkmh.data.api.model.document.KmhDocumentRequest
import com.dorvano.finance.gfkmh.data.api.model.document.KmhDocumentResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class KmhDocumentDataSource @Inject constructor(
    private val api: KmhApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    /**
     * The request is sent only when the returned flow is collected, and each new collection calls
     * the API again.
     */
    fun postKmhDocument(request: KmhDocumentRequest): Flow<GFRemoteData<KmhDocumentResponse>> {
        // The flowOn call below runs the API call and the mapping on the default dispatcher, while
        // the collector keeps its own context.
        return flow {
            emit(api.postKmhDocument(request))
        }.map {
            it.toRemoteData()
        }.flowOn(dispatcherFactory.defaultDispatcher)
    }
}
