/*
 * Adapts the security-settings data source to the domain repository contract. Each method forwards
 * its arguments to the data source and returns that flow, with every emitted GFData passed through
 * mapRemoteData and a view-data mapper object. No state is kept between calls, and no call order
 * is required.
 */
package com.dorvano.finance.gfdashboard.data.repository.profile

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfdashboard.data.datasource.profile.ProfileSecuritySettingsDataSource
import com.dorvano.finance.gfdashboard.domain.mapper.profile.security.settings.ProfileSecuritySettingsViewDataMapper
import com.dorvano.finance.gfdashboard.domain.mapper.profile.security.update.ProfileSecuritySettingsUpdateViewDataMapper
import com.dorvano.finance.gfdashboard.domain.model.profile.security.settings.ProfileSecuritySettingsViewData
import com.dorvano.finance.gfdashboard.domain.model.profile.security.update.ProfileSecuritySettingsUpdateViewData
import com.dorvano.finance.gfdashboard.domain.repository.profile.ProfileSecuritySettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ProfileSecuritySettingsRepositoryImpl @Inject constructor(
    private val dataSource: ProfileSecuritySettingsDataSource
) : ProfileSecuritySettingsRepository {

    /**
     * All eight nullable strings go to the data source unchanged and in the same order, so
     * reordering the parameters here must be matched there. Results use the update mapper, not the
     * settings mapper.
     */
    override fun updateSecuritySettings(
        source: String?,
        refreshCode: String?,
        switchKey: String?,
        switchValue: String?,
        hourStartTime: String?,
        hourEndTime: String?,
        hourOperation: String?,
        settingTasks:String?
    ): Flow<GFData<ProfileSecuritySettingsUpdateViewData>> = dataSource.updateSecuritySettings(
        source,
        refreshCode,
        switchKey,
        switchValue,
        hourStartTime,
        hourEndTime,
        hourOperation,
        settingTasks
    ).map { it.mapRemoteData(ProfileSecuritySettingsUpdateViewDataMapper) }

    override fun loadSecuritySettings(menuType: String?): Flow<GFData<ProfileSecuritySettingsViewData>> {
        // menuType is passed as is, including null, and the mapping runs on each emission only
        // once the returned flow is collected.
        return dataSource.securitySettings(menuType)
            .map { it.mapRemoteData(ProfileSecuritySettingsViewDataMapper) }
    }

}
