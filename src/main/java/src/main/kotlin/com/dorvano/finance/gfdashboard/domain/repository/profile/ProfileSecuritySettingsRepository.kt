/*
 * Loads security settings for a given menu type and applies updates through one method that takes
 * many optional string arguments.
 */
package com.dorvano.finance.gfdashboard.domain.repository.profile

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfdashboard.domain.model.profile.security.settings.ProfileSecuritySettingsViewData
import com.dorvano.finance.gfdashboard.domain.model.profile.security.update.ProfileSecuritySettingsUpdateViewData
import kotlinx.coroutines.flow.Flow

interface ProfileSecuritySettingsRepository {
    /**
     * Every argument defaults to null, so callers pass only the fields their change needs, for
     * example a switch key and value, or an hour start, end and operation. The result may also be
     * null.
     */
    fun updateSecuritySettings(
        source: String? = null,
        refreshCode: String? = null,
        switchKey: String? = null,
        switchValue: String? = null,
        hourStartTime: String? = null,
        hourEndTime: String? = null,
        hourOperation: String? = null,
        settingTasks: String? = null
    ): Flow<GFData<ProfileSecuritySettingsUpdateViewData?>>

    fun loadSecuritySettings(menuType: String?): Flow<GFData<ProfileSecuritySettingsViewData?>>
}
