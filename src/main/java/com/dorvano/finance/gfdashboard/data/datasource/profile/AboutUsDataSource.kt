/*
 * Fetches the profile about-us response from the API as a cold flow and wraps it with toRemoteData
 * on the default dispatcher.
 */
package com.dorvano.finance.gfdashboard.data.datasource.profile

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfdashboard.data.api.ProfileApi
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.ProfileAboutUsResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class AboutUsDataSource @Inject constructor(
    private val api: ProfileApi,
    dispatcherFactory: DispatcherFactory,
) : BaseRemoteDataSource(dispatcherFactory) {

    fun getProfileAboutUs(): Flow<GFRemoteData<ProfileAboutUsResponse>> {
        // The request runs only when the flow is collected, once per collection; flowOn moves both
        // the call and the mapping onto the default dispatcher.
        return flow { emit(api.getProfileAboutUs()) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)
    }
}
