/*
 * Wraps the profile API's login-preference read and save calls as cold flows that each emit one
 * converted result. In both flows the API response is mapped into a GFRemoteData wrapper, and
 * flowOn moves the API call and the mapping onto the factory's default dispatcher.
 */
package com.dorvano.finance.gfdashboard.data.datasource.profile

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.domain.model.LoginType
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfdashboard.data.api.ProfileApi
import com.dorvano.finance.gfdashboard.data.api.model.request.profile.OptionalValidityPeriod
import com.dorvano.finance.gfdashboard.data.api.model.request.profile.ProfileLoginPreferencesRequest
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.ProfileLoginPreferencesResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import com.dorvano.finance.gfbase.data.model.toRequiredRemoteData

class ProfileLoginPreferencesDataSource @Inject constructor(
    val api: ProfileApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    fun getProfileLoginPreferences(): Flow<GFRemoteData<ProfileLoginPreferencesResponse>> = flow {
        emit(api.getProfileLoginPreferences())
    }.map {
        // flowOn covers this conversion as well as the API call above it.
        it.toRequiredRemoteData()
    }.flowOn(dispatcherFactory.defaultDispatcher)

    fun saveProfileLoginPreferences(
        loginType: LoginType,
        durationUnit: String?,
        durationValue: Int?
    ): Flow<GFRemoteData<Any>> = flow {
        emit(
            api.saveProfileLoginPreferences(
                ProfileLoginPreferencesRequest(
                    loginType.generate(),
                    // A validity period is only sent when a duration value is given
                    durationValue?.let {
                        // The unit is passed through unchecked, so a value of 30 with a null unit
                        // still sends a period whose unit is null.
                        OptionalValidityPeriod(durationUnit, durationValue)
                    }
                )
            )
        )
    }.map {
        // Nothing is requested until the flow is collected, and every new collection sends the
        // save request again.
        it.toRemoteDataOrThrow()
    }.flowOn(dispatcherFactory.defaultDispatcher)
}
