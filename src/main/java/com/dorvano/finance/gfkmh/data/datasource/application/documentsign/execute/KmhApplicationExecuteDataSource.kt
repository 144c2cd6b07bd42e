/*
 * Exposes the application execute request as a flow, running the API call through the base class's
 * apiFlow wrapper and moving that work onto the default dispatcher.
 */
package com.dorvano.finance.gfkmh.data.datasource.application.documentsign.execute

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfkmh.data.api.KmhApi
import com.dorvano.finance.gfkmh.data.api.model.successpage.KmhSuccessPageResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class KmhApplicationExecuteDataSource @Inject constructor(
    private val api: KmhApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    fun postApplicationExecute(): Flow<GFRemoteData<KmhSuccessPageResponse>> {
        // flowOn moves only this upstream apiFlow block to the default dispatcher, and collectors
        // keep their own context.
        return apiFlow {
            api.postApplicationExecute()
        }.flowOn(dispatcherFactory.defaultDispatcher)
    }
}
