/*
 * Wraps the ATM lookup call of ProfileApi in a cold Flow: each collection sends the request once,
 * converts the reply into a GFRemoteData, and runs both steps on the default dispatcher.
 */
package com.dorvano.finance.gfdashboard.data.datasource.profile

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfdashboard.data.api.ProfileApi
import com.dorvano.finance.gfdashboard.data.api.model.request.profile.nearest.atm.GetNearestAtmListRequest
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.nearest.atm.GetNearestAtmListResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import com.dorvano.finance.gfbase.data.model.toRequiredRemoteData

/**
 * dispatcherFactory is only handed to the base class, so the defaultDispatcher used in the method
 * below is reached through BaseRemoteDataSource.
 */
class NearestAtmDataSource @Inject constructor(
    private val api: ProfileApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    fun getNearestAtmList(req: GetNearestAtmListRequest): Flow<GFRemoteData<GetNearestAtmListResponse>> {
        return flow {
            // flowOn below moves this call and the map onto the default dispatcher, while the
            // collector keeps running in its own context.
            emit(api.getNearestAtmList(req))
        }.map { it.toRequiredRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)
    }

}
