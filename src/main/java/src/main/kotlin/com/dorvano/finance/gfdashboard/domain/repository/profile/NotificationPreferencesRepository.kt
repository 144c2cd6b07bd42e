/*
 * Loads notification preferences as the shared preferences view data and offers two updates: one
 * setting at a time, or all preferences in one request.
 */
package com.dorvano.finance.gfdashboard.domain.repository.profile

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcomponents.components.preference.PreferencesViewData
import com.dorvano.finance.gfdashboard.data.api.model.request.profile.AllNotificationPreferencesRequest
import com.dorvano.finance.gfdashboard.data.api.model.request.profile.UpdateNotificationSettingRequest
import kotlinx.coroutines.flow.Flow

interface NotificationPreferencesRepository {
    fun loadNotificationPreferences(): Flow<GFData<PreferencesViewData>>
    /**
     * Emits GFData<Unit> and returns no updated preferences, so the displayed state is refreshed
     * by calling loadNotificationPreferences again.
     */
    fun updateNotificationSetting(req: UpdateNotificationSettingRequest): Flow<GFData<Unit>>
    fun updateAllNotificationPreferences(req: AllNotificationPreferencesRequest): Flow<GFData<Unit>>
}
