/*
 * Exposes the profile API's communication-preference fetch and save calls as cold flows, each
 * emitting one GFRemoteData built by toRemoteData from the raw API response. Both functions share
 * one shape: the API call runs inside a flow builder, so nothing is requested until a collector
 * subscribes.
 */
package com.dorvano.finance.gfdashboard.data.datasource.profile

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfdashboard.data.api.ProfileApi
import com.dorvano.finance.gfdashboard.data.api.model.request.profile.ProfileSaveCommunicationPreferencesRequest
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.ProfileCommunicationPreferencesResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.ProfileSaveCommunicationPreferencesResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class CommunicationPreferencesDataSource @Inject constructor(
    val api: ProfileApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    /**
     * Each collection triggers a fresh API call rather than reusing an earlier result.
     */
    fun getCommunicationPreferences(
    ): Flow<GFRemoteData<ProfileCommunicationPreferencesResponse>> = flow {
        emit(api.getCommunicationPreferences())
    }.map { it.toRemoteData() }.flowOn(dispatcherFactory.defaultDispatcher)

    /**
     * The request is forwarded to the API unchanged, once per collection.
     */
    fun saveCommunicationPreferences(request: ProfileSaveCommunicationPreferencesRequest): Flow<GFRemoteData<ProfileSaveCommunicationPreferencesResponse>> =
        flow {
            emit(api.saveCommunicationPreferences(request))
        }.map { it.toRemoteData() }.flowOn(dispatcherFactory.defaultDispatcher)
}
