/*
 * Exposes three profile data sources as domain-level flows. Each load method takes its source's
 * flow of remote results and converts every emitted value with mapRemoteData and a view-data
 * mapper. The mapping runs per emission, and only while the returned flow is collected. The three
 * flows share no state and can be called in any order.
 */
package com.dorvano.finance.gfdashboard.data.repository.profile

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcomponents.components.profile.TabAndItemsViewData
import com.dorvano.finance.gfdashboard.data.datasource.profile.ProfileGetirMoneyBalanceDataSource
import com.dorvano.finance.gfdashboard.data.datasource.profile.ProfileMainDataSource
import com.dorvano.finance.gfdashboard.data.datasource.profile.ProfileSettingDataSource
import com.dorvano.finance.gfdashboard.domain.mapper.profile.ProfileGetirMoneyBalanceViewDataMapper
import com.dorvano.finance.gfdashboard.domain.mapper.profile.ProfileMainViewDataMapper
import com.dorvano.finance.gfdashboard.domain.mapper.profile.ProfileSettingsViewDataMapper
import com.dorvano.finance.gfdashboard.domain.model.profile.ProfileGetirMoneyBalanceViewData
import com.dorvano.finance.gfdashboard.domain.model.profile.ProfileMainModel
import com.dorvano.finance.gfdashboard.domain.repository.profile.ProfileMainRepository
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * With this Hilt scope, one instance is shared for the lifetime of the retained activity
 * component, so it survives configuration changes.
 */
@ActivityRetainedScoped
class ProfileMainRepositoryImpl @Inject constructor(
    private val profileMainDataSource: ProfileMainDataSource,
    private val profileSettingsDataSource: ProfileSettingDataSource,
    private val profileGetirMoneyBalanceDataSource: ProfileGetirMoneyBalanceDataSource,
    private val profileMainViewDataMapper: ProfileMainViewDataMapper
) : ProfileMainRepository {

    override fun loadGetirMoneyBalance(): Flow<GFData<ProfileGetirMoneyBalanceViewData>> =
        profileGetirMoneyBalanceDataSource.getGetirMoneyBalance().map {
            // The balance and settings mappers are passed by type name rather than injected, so
            // they cannot be replaced through the constructor.
            it.mapRemoteData(ProfileGetirMoneyBalanceViewDataMapper)
        }

    override fun loadTabAndItems(): Flow<GFData<TabAndItemsViewData>> =
        profileSettingsDataSource.getProfileSettings().map {
            it.mapRemoteData(ProfileSettingsViewDataMapper)
        }

    override fun loadProfileMain(): Flow<GFData<ProfileMainModel>> =
        profileMainDataSource.getMainProfile().map {
            // Only this mapper comes from the constructor, which lets its dependencies be supplied
            // by injection.
            it.mapRemoteData(profileMainViewDataMapper)
        }
}
