/*
 * Adapts the communication-preferences data source to the repository interface: each method calls
 * the matching data-source method and converts every emitted GFData wrapper to view data with
 * mapRemoteData and its own mapper, keeping no state.
 */
package com.dorvano.finance.gfdashboard.data.repository.profile

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcomponents.components.preference.PreferencesViewData
import com.dorvano.finance.gfdashboard.data.api.model.request.profile.ProfileSaveCommunicationPreferencesRequest
import com.dorvano.finance.gfdashboard.data.datasource.profile.CommunicationPreferencesDataSource
import com.dorvano.finance.gfdashboard.domain.mapper.profile.ProfileCommunicationPreferencesViewDataMapper
import com.dorvano.finance.gfdashboard.domain.mapper.profile.ProfileSaveCommunicationPreferencesViewDataMapper
import com.dorvano.finance.gfdashboard.domain.model.profile.communicationpref.ProfileSaveCommunicationPreferencesViewData
import com.dorvano.finance.gfdashboard.domain.repository.profile.CommunicationPreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The data source arrives through javax.inject constructor injection; this class only holds the
 * reference.
 */
class CommunicationPreferencesRepositoryImpl @Inject constructor(private val dataSource: CommunicationPreferencesDataSource) :
    CommunicationPreferencesRepository {

    /**
     * Each value the data source emits is converted when the returned flow is collected, not when
     * this method is called.
     */
    override fun loadPreferences(): Flow<GFData<PreferencesViewData>> = dataSource.getCommunicationPreferences().map {
        it.mapRemoteData(ProfileCommunicationPreferencesViewDataMapper)
    }

    /**
     * The request reaches the data source unchanged; only the responses are mapped.
     */
    override fun savePreferences(req: ProfileSaveCommunicationPreferencesRequest): Flow<GFData<ProfileSaveCommunicationPreferencesViewData>> {
        return dataSource.saveCommunicationPreferences(req).map {
            it.mapRemoteData(ProfileSaveCommunicationPreferencesViewDataMapper)
        }
    }
}
