/*
 * Loads permission preferences as the shared preferences view data and updates them through a
 * single request whose result is GFData<Unit>.
 */
package com.dorvano.finance.gfdashboard.domain.repository.profile

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcomponents.components.preference.PreferencesViewData
import com.dorvano.finance.gfdashboard.data.api.model.request.profile.UpdatePermissonPreferencesRequest
import kotlinx.coroutines.flow.Flow

interface PermissionPreferencesRepository {
    fun loadPermissionPreferences(): Flow<GFData<PreferencesViewData>>
    /**
     * No preference data comes back, so callers reload to see the new state.
     */
    fun updatePermissionPreferences(req: UpdatePermissonPreferencesRequest): Flow<GFData<Unit>>
}
