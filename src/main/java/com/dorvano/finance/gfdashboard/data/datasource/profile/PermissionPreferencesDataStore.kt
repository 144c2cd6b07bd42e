/*
 * Wraps two profile API calls, reading and updating permission preferences, as cold flows that
 * each emit one converted result. The call and its conversion run on the base class's default
 * dispatcher. Nothing is cached, so every collection calls the API again.
 */
package com.dorvano.finance.gfdashboard.data.datasource.profile

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfdashboard.data.api.ProfileApi
import com.dorvano.finance.gfdashboard.data.api.model.request.profile.UpdatePermissonPreferencesRequest
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.PermissionPreferencesResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class PermissionPreferencesDataStore @Inject constructor(
    private val api: ProfileApi,
    dispatcherFactory: DispatcherFactory
) :
    BaseRemoteDataSource(dispatcherFactory) {

    fun getPermissionPreferences(): Flow<GFRemoteData<PermissionPreferencesResponse>> {
        return flow {
            // The request is made only when a collector starts, inside the flow builder.
            emit(api.getPermissionPreferences())
        }.map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)
    }

    fun updatePermissionPreferences(req: UpdatePermissonPreferencesRequest): Flow<GFRemoteData<Any?>> {
        return flow {
            emit(api.updatePermissionPreferences(req))
        }.map {
            // Unlike the read, this applies the base class's OrThrow converter to the response.
            it.toRemoteDataOrThrow()
        }.flowOn(dispatcherFactory.defaultDispatcher)
    }
}
