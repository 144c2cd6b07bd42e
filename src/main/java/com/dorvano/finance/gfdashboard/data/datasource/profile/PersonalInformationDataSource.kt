/*
 * Fetches the user's personal information as a cold Flow with a single value. Each collection
 * calls ProfileApi once and wraps the response with toRemoteData, and both steps run on the
 * default dispatcher.
 */
package com.dorvano.finance.gfdashboard.data.datasource.profile

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfdashboard.data.api.ProfileApi
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.PersonalInformationResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class PersonalInformationDataSource @Inject constructor(
    private val api: ProfileApi, dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {
    /**
     * Nothing is requested until the flow is collected, and each new collector triggers its own
     * API call.
     */
    fun getPersonalInformation(): Flow<GFRemoteData<PersonalInformationResponse>> = flow {
        emit(
            api.getPersonalInformation()
        )
    }.map {
        // flowOn acts on everything upstream, so this conversion and the API call run on the
        // default dispatcher rather than the collector's.
        it.toRemoteData()
    }.flowOn(dispatcherFactory.defaultDispatcher)
}
