/*
 * Wraps the branch lookup call of ProfileApi in a cold Flow, mapped to GFRemoteData and run on the
 * default dispatcher; nothing runs until collection, and each new collector sends the request
 * again.
 */
package com.dorvano.finance.gfdashboard.data.datasource.profile

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfdashboard.data.api.ProfileApi
import com.dorvano.finance.gfdashboard.data.api.model.request.profile.nearest.branch.GetNearestBranchListRequest
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.nearest.branch.GetNearestBranchListResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import com.dorvano.finance.gfbase.data.model.toRequiredRemoteData

class NearestPlacesDataSource @Inject constructor(
    private val api: ProfileApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    /**
     * No catch is applied, so an exception from getBranchList reaches the collector instead of
     * being turned into a GFRemoteData value.
     */
    fun getBranchList(req: GetNearestBranchListRequest): Flow<GFRemoteData<GetNearestBranchListResponse>> {
        return flow {
            emit(api.getBranchList(req))
        }.map { it.toRequiredRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)
    }

}
