/*
 * Exposes one read and two update calls for notification preferences on ProfileApi as Flows of
 * GFRemoteData, handing the wrapping to BaseRemoteDataSource helpers.
 */
package com.dorvano.finance.gfdashboard.data.datasource.profile

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfdashboard.data.api.ProfileApi
import com.dorvano.finance.gfdashboard.data.api.model.request.profile.AllNotificationPreferencesRequest
import com.dorvano.finance.gfdashboard.data.api.model.request.profile.UpdateNotificationSettingRequest
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.ProfileGetNotificationPreferencesResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * dispatcherFactory is not kept here; it only goes to the base class, whose helpers build each
 * flow.
 */
class NotificationPreferencesDataSource @Inject constructor(
    private val api: ProfileApi,
    dispatcherFactory: DispatcherFactory,
) : BaseRemoteDataSource(dispatcherFactory) {

    /**
     * The typed response goes through apiFlow, unlike both updates.
     */
    fun getNotificationPreferences(): Flow<GFRemoteData<ProfileGetNotificationPreferencesResponse>> =
        apiFlow { api.getNotificationPreferences() }

    /**
     * Both updates use apiFlowNullable and yield Any?, so callers get no typed body back.
     */
    fun updateAllNotificationPreferences(req: AllNotificationPreferencesRequest): Flow<GFRemoteData<Any?>> =
        apiFlowNullable { api.updateAllNotificationPreferences(req) }

    /**
     * Takes a UpdateNotificationSettingRequest, not the full preference set.
     */
    fun updateNotificationSettings(req: UpdateNotificationSettingRequest): Flow<GFRemoteData<Any?>> = apiFlowNullable {
        api.updateNotificationPreferences(req)
    }

}
