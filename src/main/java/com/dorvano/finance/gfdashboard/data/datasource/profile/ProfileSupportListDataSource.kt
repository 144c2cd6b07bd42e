/*
 * Fetches the profile support detail and the support list from ProfileApi, each as a cold Flow
 * that wraps one response with toRemoteData. Nothing is shared between the two calls.
 */
package com.dorvano.finance.gfdashboard.data.datasource.profile

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfdashboard.data.api.ProfileApi
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.ProfileSupportDetailResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.ProfileSupportListResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ProfileSupportListDataSource @Inject constructor(
    private val api: ProfileApi,
    dispatcherFactory: DispatcherFactory,
) : BaseRemoteDataSource(dispatcherFactory) {

    /**
     * Each collection makes a new API call and emits one value, with the call run on the default
     * dispatcher through flowOn. An exception thrown by the call reaches the collector.
     */
    fun getSupportDetail(): Flow<GFRemoteData<ProfileSupportDetailResponse>> =
        flow {
            emit(api.getSupportDetail().toRemoteData())
        }.flowOn(dispatcherFactory.defaultDispatcher)

    /**
     * Works like getSupportDetail, emitting one wrapped list response for each collection.
     */
    fun getSupportList(): Flow<GFRemoteData<ProfileSupportListResponse>> =
        flow {
            emit(api.getSupportList().toRemoteData())
        }.flowOn(dispatcherFactory.defaultDispatcher)
}
