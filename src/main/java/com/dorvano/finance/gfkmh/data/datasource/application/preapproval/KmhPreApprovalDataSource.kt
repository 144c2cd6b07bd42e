/*
 * Wraps the pre-approval API call in a cold Flow that turns the raw response into GFRemoteData,
 * running off the collector's coroutine context.
 */
package com.dorvano.finance.gfkmh.data.datasource.application.preapproval

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfkmh.data.api.KmhApi
import com.dorvano.finance.gfkmh.data.api.model.application.preapproval.KmhPreApprovalRequest
import com.dorvano.finance.gfkmh.data.api.model.application.preapproval.KmhPreApprovalResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class KmhPreApprovalDataSource @Inject constructor(val api: KmhApi,
                                                   dispatcherFactory: DispatcherFactory) : BaseRemoteDataSource(dispatcherFactory) {

    /**
     * Nothing runs until collection, and each collection calls the API once and emits one item.
     */
    fun getPreApproval(request: KmhPreApprovalRequest): Flow<GFRemoteData<KmhPreApprovalResponse>> {
        // The flowOn below moves this builder and the map step onto the default dispatcher.
        return flow {
            emit(api.getPreApproval(request))
        }.map {
            // Converts the raw API result into the GFRemoteData wrapper before it reaches the
            // collector.
            it.toRemoteData()
        }.flowOn(dispatcherFactory.defaultDispatcher)
    }
}
