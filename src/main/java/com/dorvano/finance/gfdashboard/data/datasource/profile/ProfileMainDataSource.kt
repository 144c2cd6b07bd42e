/*
 * Wraps the profile API's main-profile call in a cold flow. Each collection makes one request,
 * converts the response to GFRemoteData and emits it.
 */
package com.dorvano.finance.gfdashboard.data.datasource.profile

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfdashboard.data.api.ProfileApi
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.ProfileMainResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class ProfileMainDataSource @Inject constructor(
    val api: ProfileApi,
    dispatcherFactory: DispatcherFactory
): BaseRemoteDataSource(dispatcherFactory) {

    fun getMainProfile(): Flow<GFRemoteData<ProfileMainResponse>> {
        // The request starts only when a collector subscribes, and every new collection sends it
        // again.
        return flow {
            emit(api.getMainProfile())
        }.map {
            // This conversion sits upstream of flowOn, so it runs on the default dispatcher
            // together with the API call.
            it.toRemoteData()
        }.flowOn(dispatcherFactory.defaultDispatcher)
    }
}
