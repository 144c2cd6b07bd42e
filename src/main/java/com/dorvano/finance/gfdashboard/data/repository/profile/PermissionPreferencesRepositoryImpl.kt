/*
 * Adapts the permission preferences data store's flows into domain-facing GFData values for
 * loading and updating preferences. Both methods add a Flow map step, so each emission from the
 * data store is converted only when the returned flow is collected.
 */
package com.dorvano.finance.gfdashboard.data.repository.profile

import com.dorvano.finance.gfbase.domain.mapper.MessageBoxMapper
import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcomponents.components.preference.PreferencesViewData
import com.dorvano.finance.gfdashboard.data.api.model.request.profile.UpdatePermissonPreferencesRequest
import com.dorvano.finance.gfdashboard.data.datasource.profile.PermissionPreferencesDataStore
import com.dorvano.finance.gfdashboard.domain.mapper.profile.ProfilePermissionPreferencesMapper
import com.dorvano.finance.gfdashboard.domain.repository.profile.PermissionPreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class PermissionPreferencesRepositoryImpl @Inject constructor(
    private val permissionPreferencesDataSource: PermissionPreferencesDataStore,
) : PermissionPreferencesRepository {

    override fun loadPermissionPreferences(): Flow<GFData<PreferencesViewData>> {
        // Each emitted remote value is converted by mapRemoteData using
        // ProfilePermissionPreferencesMapper into PreferencesViewData.
        return permissionPreferencesDataSource.getPermissionPreferences().map { remoteData ->
            remoteData.mapRemoteData(mapper = ProfilePermissionPreferencesMapper)
        }
    }

    /**
     * The result only reports outcome messages: data is always Unit, and only the message boxes
     * are carried over from the remote response.
     */
    override fun updatePermissionPreferences(req: UpdatePermissonPreferencesRequest): Flow<GFData<Unit>> {
        return permissionPreferencesDataSource.updatePermissionPreferences(req)
            .map { remoteData ->
                GFData(
                    data = Unit,
                    messageBoxes = remoteData.messageBoxes?.map { MessageBoxMapper.map(it) }
                )
            }
    }
}
