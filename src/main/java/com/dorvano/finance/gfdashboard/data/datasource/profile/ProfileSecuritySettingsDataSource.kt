/*
 * Exposes two remote profile security-setting calls as cold flows: one fetches settings for a menu
 * type, and the other builds a nested update request from optional arguments and sends it. Each
 * flow makes one API call when collected, emits the result converted with toRemoteData, and runs
 * upstream on the factory's default dispatcher through flowOn.
 */
package com.dorvano.finance.gfdashboard.data.datasource.profile

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfdashboard.data.api.ProfileApi
import com.dorvano.finance.gfdashboard.data.api.model.request.profile.security.settings.ProfileSecuritySettingsRequest
import com.dorvano.finance.gfdashboard.data.api.model.request.profile.security.update.ProfileSecuritySettingsHourUpdateRequest
import com.dorvano.finance.gfdashboard.data.api.model.request.profile.security.update.ProfileSecuritySettingsSwitchUpdateRequest
import com.dorvano.finance.gfdashboard.data.api.model.request.profile.security.update.ProfileSecuritySettingsUpdateRequest
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.security.settings.ProfileSecuritySettingsResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.security.update.ProfileSecuritySettingsUpdateResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ProfileSecuritySettingsDataSource @Inject constructor(
    private val api: ProfileApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    /**
     * Nothing is sent until the flow is collected, and each collection sends a fresh request; a
     * null menuType is passed through as is.
     */
    fun securitySettings(menuType: String?): Flow<GFRemoteData<ProfileSecuritySettingsResponse>> = flow {
        val request = ProfileSecuritySettingsRequest(menuType)
        emit(api.securitySettings(request).toRemoteData())
    }.flowOn(dispatcherFactory.defaultDispatcher)

    fun updateSecuritySettings(
        source: String? = null,
        refreshCode: String? = null,
        switchKey: String? = null,
        switchValue: String? = null,
        hourStartTime: String? = null,
        hourEndTime: String? = null,
        hourOperation: String? = null,
        settingTasks: String? = null
    ): Flow<GFRemoteData<ProfileSecuritySettingsUpdateResponse>> = flow {
        // The switch part is built only when both key and value are given, so a key with a null
        // value sends no switch part at all.
        val switchRequest = if (switchKey != null && switchValue != null) {
            ProfileSecuritySettingsSwitchUpdateRequest(switchKey, switchValue)
        } else {
            null
        }
        // The hour part depends only on hourOperation; its start and end times may still be null
        // inside it.
        val hourRequest = if (hourOperation != null) {
            ProfileSecuritySettingsHourUpdateRequest(hourStartTime, hourEndTime, hourOperation)
        } else {
            null
        }
        // source, refreshCode and settingTasks pass through unchanged, so a call with all defaults
        // still sends a request whose nested parts are both null.
        val request = ProfileSecuritySettingsUpdateRequest(
            source,
            refreshCode,
            switchRequest,
            hourRequest,
            settingTasks
        )
        emit(api.updateSecuritySettings(request).toRemoteData())
    }.flowOn(dispatcherFactory.defaultDispatcher)
}
