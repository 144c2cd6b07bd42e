/*
 * Pairs a load of communication preferences with a save. The save takes the API request model and
 * returns a domain view-data result, and both are delivered as Flows.
 */
package com.dorvano.finance.gfdashboard.domain.repository.profile

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcomponents.components.preference.PreferencesViewData
import com.dorvano.finance.gfdashboard.data.api.model.request.profile.ProfileSaveCommunicationPreferencesRequest
import com.dorvano.finance.gfdashboard.domain.model.profile.communicationpref.ProfileSaveCommunicationPreferencesViewData
import kotlinx.coroutines.flow.Flow

interface CommunicationPreferencesRepository {
    fun loadPreferences(): Flow<GFData<PreferencesViewData>>
    /**
     * The data-layer request type is used directly here, so this domain interface depends on the
     * API request model.
     */
    fun savePreferences(req: ProfileSaveCommunicationPreferencesRequest): Flow<GFData<ProfileSaveCommunicationPreferencesViewData>>
}
