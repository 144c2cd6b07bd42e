/*
 * Fetches the application summary through the API and returns it as a Flow of the wrapped
 * confirmation-dialog response, with the request and its conversion run on the default dispatcher
 * taken from the injected factory.
 */
package com.dorvano.finance.gfbnpl.data.datasource.application.documentsign.summary

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfbnpl.data.api.BNPLApi
import com.dorvano.finance.gfbnpl.data.api.model.confirmationdialog.ConfirmationDialogResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class ApplicationSummaryDataSource @Inject constructor(
    private val api: BNPLApi,
    dispatcherFactory: DispatcherFactory,
) : BaseRemoteDataSource(dispatcherFactory) {

    fun getApplicationSummary(): Flow<GFRemoteData<ConfirmationDialogResponse>> {
        // Because the flow is cold, the summary is requested anew on every collection and never
        // before one. The request and the mapping to remote data both run on the default
        // dispatcher through flowOn, while results reach the collector in its own context.
        return flow { emit(api.getApplicationSummary()) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)
    }
}
