/*
 * Turns notification-preference flows from the data source into domain `GFData` flows. Loading
 * passes each remote emission through `mapRemoteData` with the preferences view-data mapper. The
 * two update calls throw away any response payload: each emission becomes a `GFData<Unit>` that
 * keeps only the mapped message boxes.
 */
package com.dorvano.finance.gfdashboard.data.repository.profile

import com.dorvano.finance.gfbase.domain.mapper.MessageBoxMapper
import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcomponents.components.preference.PreferencesViewData
import com.dorvano.finance.gfdashboard.data.api.model.request.profile.AllNotificationPreferencesRequest
import com.dorvano.finance.gfdashboard.data.api.model.request.profile.UpdateNotificationSettingRequest
import com.dorvano.finance.gfdashboard.data.datasource.profile.NotificationPreferencesDataSource
import com.dorvano.finance.gfdashboard.domain.mapper.profile.GetNotificationPreferencesViewDataMapper
import com.dorvano.finance.gfdashboard.domain.repository.profile.NotificationPreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Holds no state of its own, so every call just wraps a new flow from the injected data source.
 */
class NotificationPreferencesRepositoryImpl @Inject constructor(
    private val notificationSettingsDataSource: NotificationPreferencesDataSource
) : NotificationPreferencesRepository {

    override fun loadNotificationPreferences(): Flow<GFData<PreferencesViewData>> {
        // Maps one-to-one: each remote emission yields exactly one `GFData<PreferencesViewData>`,
        // and conversion is left to `mapRemoteData`.
        return notificationSettingsDataSource.getNotificationPreferences().map { remoteData ->
            remoteData.mapRemoteData(GetNotificationPreferencesViewDataMapper)
        }
    }

    override fun updateNotificationSetting(
        req: UpdateNotificationSettingRequest
    ): Flow<GFData<Unit>> {
        // A null `messageBoxes` list stays null rather than becoming empty, and the response body
        // is replaced by `Unit`.
        return notificationSettingsDataSource.updateNotificationSettings(req)
            .map { remoteData ->
                GFData(
                    data = Unit,
                    messageBoxes = remoteData.messageBoxes?.map(MessageBoxMapper::map),
                )
            }
    }

    override fun updateAllNotificationPreferences(
        req: AllNotificationPreferencesRequest
    ): Flow<GFData<Unit>> {
        // Uses the same wrapping as the single-setting update, so callers see only message boxes
        // from the bulk update.
        return notificationSettingsDataSource.updateAllNotificationPreferences(req)
            .map { remoteData ->
                GFData(
                    data = Unit,
                    messageBoxes = remoteData.messageBoxes?.map(MessageBoxMapper::map),
                )
            }
    }
}
