/*
 * Exposes the remote profile settings call as a flow of wrapped responses.
 */
package com.dorvano.finance.gfdashboard.data.datasource.profile

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfdashboard.data.api.ProfileApi
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.ProfileSettingsResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * The dispatcher factory is passed to the base class, and the function below reads it through the
 * inherited member.
 */
class ProfileSettingDataSource @Inject constructor(
    private val api: ProfileApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    /**
     * This is a cold flow, so each collection calls the API again, and flowOn runs both that call
     * and the toRemoteData mapping on the default dispatcher.
     */
    fun getProfileSettings(): Flow<GFRemoteData<ProfileSettingsResponse>> = flow { emit(api.getProfileSettings()) }
        .map { it.toRemoteData() }
        .flowOn(dispatcherFactory.defaultDispatcher)
}
