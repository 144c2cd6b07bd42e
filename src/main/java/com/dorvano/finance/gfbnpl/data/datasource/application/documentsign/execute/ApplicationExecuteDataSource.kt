/*
 * Sends the application execute request through the API and returns the wrapped success-page
 * response as a Flow, with the request and its conversion run on the default dispatcher taken from
 * the injected factory.
 */
package com.dorvano.finance.gfbnpl.data.datasource.application.documentsign.execute

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfbnpl.data.api.BNPLApi
import com.dorvano.finance.gfbnpl.data.api.model.successpage.BNPLSuccessPageResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class ApplicationExecuteDataSource @Inject constructor(
    private val api: BNPLApi,
    dispatcherFactory: DispatcherFactory,
) : BaseRemoteDataSource(dispatcherFactory) {

    fun postApplicationExecute(): Flow<GFRemoteData<BNPLSuccessPageResponse>> {
        // The flow is cold, so nothing is sent until it is collected, and each collection posts
        // the execute request again. flowOn moves the request and the toRemoteData mapping onto
        // the default dispatcher, while the caller still collects in its own context.
        return flow { emit(api.postApplicationExecute()) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)
    }
}
