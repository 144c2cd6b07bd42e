/*
 * Turns the external-accounts data source's flows into domain results: loading passes each
 * emission through the external-accounts view-data mapper to get preference view data, while
 * removal forwards the domain id and keeps only the response's message boxes.
 */
package com.dorvano.finance.gfdashboard.data.repository.profile

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.domain.mapper.MessageBoxMapper
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcomponents.components.preference.PreferencesViewData
import com.dorvano.finance.gfdashboard.data.datasource.profile.ProfileExternalAccountsDataSource
import com.dorvano.finance.gfdashboard.domain.mapper.profile.externalaccounts.ProfileExternalAccountsViewDataMapper
import com.dorvano.finance.gfdashboard.domain.repository.profile.ProfileExternalAccountsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ProfileExternalAccountsRepositoryImpl @Inject constructor(private val dataSource: ProfileExternalAccountsDataSource) : ProfileExternalAccountsRepository {
    override fun loadExternalAccounts(): Flow<GFData<PreferencesViewData>> {
        return dataSource.getExternalAccounts().map { it.mapRemoteData(ProfileExternalAccountsViewDataMapper) }
    }

    override fun removeExternalAccount(domainId: String): Flow<GFData<Unit>> {
        // Whatever payload the response carries is dropped; callers get Unit plus any messages.
        return dataSource.externalAccountsOptionChanged(domainId)
            .map {
                // A response without message boxes yields null here, not an empty list.
                val messageBoxes = it.messageBoxes?.map(MessageBoxMapper::map)
                GFData(Unit, messageBoxes)
            }
    }
}
