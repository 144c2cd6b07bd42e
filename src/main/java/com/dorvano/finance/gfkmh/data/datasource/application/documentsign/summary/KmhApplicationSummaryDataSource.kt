/*
 * Exposes the application summary request as a flow, wrapping the API call with the base class's
 * apiFlow so the confirmation-dialog response reaches collectors as GFRemoteData.
 */
package com.dorvano.finance.gfkmh.data.datasource.application.documentsign.summary

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfkmh.data.api.KmhApi
import com.dorvano.finance.gfkmh.data.api.model.confirmationdialog.ConfirmationDialogResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class KmhApplicationSummaryDataSource @Inject constructor(
    private val api: KmhApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    fun getApplicationSummary(): Flow<GFRemoteData<ConfirmationDialogResponse>> {
        // The following flowOn moves this block to the default dispatcher, while downstream
        // collection stays in the collector's context.
        return apiFlow {
            api.getApplicationSummary()
        }.flowOn(dispatcherFactory.defaultDispatcher)
    }
}
