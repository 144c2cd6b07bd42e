/*
 * Fetches a BNPL pre-approval as a cold Flow: the API call runs only when something collects it,
 * its result is turned into GFRemoteData, and both steps run on the default dispatcher.
 */
package com.dorvano.finance.gfbnpl.data.datasource.application.preapproval

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfbnpl.data.api.BNPLApi
import com.dorvano.finance.gfbnpl.data.api.model.application.preapproval.BNPLBriefAndCommunicationResponse
import com.dorvano.finance.gfbnpl.data.api.model.application.preapproval.PreApprovalRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class PreApprovalDataSource @Inject constructor(
    private val api: BNPLApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    fun getPreApproval(request: PreApprovalRequest): Flow<GFRemoteData<BNPLBriefAndCommunicationResponse>> {
        // Each collection sends the request again; the flow emits exactly one value and then
        // completes.
        return flow {
            emit(
                api.getPreApproval(request)
            )
        }
            .map {
                // This sits upstream of flowOn, so the conversion runs on the same default
                // dispatcher as the API call.
                it.toRemoteData()
            }
            .flowOn(dispatcherFactory.defaultDispatcher)
    }
}
