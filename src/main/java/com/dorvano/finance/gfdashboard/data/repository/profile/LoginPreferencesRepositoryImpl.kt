/*
 * Provides login-preference reads and writes by delegating to one injected data source and
 * converting each result that source's flow emits through mapRemoteData. Updates use
 * ProfileLoginPreferencesUpdateMapper and loads use ProfileLoginPreferencesGetMapper. No state is
 * kept between calls.
 */
package com.dorvano.finance.gfdashboard.data.repository.profile

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.domain.model.LoginType
import com.dorvano.finance.gfdashboard.data.datasource.profile.ProfileLoginPreferencesDataSource
import com.dorvano.finance.gfdashboard.domain.mapper.profile.ProfileLoginPreferencesGetMapper
import com.dorvano.finance.gfdashboard.domain.mapper.profile.ProfileLoginPreferencesUpdateMapper
import com.dorvano.finance.gfdashboard.domain.repository.profile.LoginPreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.map

class LoginPreferencesRepositoryImpl @Inject constructor(
    private val profileLoginPreferencesDataSource: ProfileLoginPreferencesDataSource
) : LoginPreferencesRepository {

    /**
     * The login type, duration unit and duration value go to saveProfileLoginPreferences
     * unchanged, nulls included. Each emission is then mapped with the update mapper as it is
     * collected.
     */
    override fun updateLoginPreferences(
        loginType: LoginType,
        durationUnit: String?,
        durationValue: Int?
    ) = profileLoginPreferencesDataSource
        .saveProfileLoginPreferences(loginType, durationUnit, durationValue)
        .map { it.mapRemoteData(ProfileLoginPreferencesUpdateMapper) }

    /**
     * Follows the same path as the update, but with the get mapper, so reads and writes are
     * converted separately.
     */
    override fun loadLoginPreferences() = profileLoginPreferencesDataSource
        .getProfileLoginPreferences()
        .map { it.mapRemoteData(ProfileLoginPreferencesGetMapper) }
}
