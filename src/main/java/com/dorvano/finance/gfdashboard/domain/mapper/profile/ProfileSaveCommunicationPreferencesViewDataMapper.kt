/*
 * Turns the save-communication-preferences response into view data whose result is response.result
 * checked with equalsOne. The result stays null when the response has no result.
 */
package com.dorvano.finance.gfdashboard.domain.mapper.profile

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.extensions.equalsOne
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.ProfileSaveCommunicationPreferencesResponse
import com.dorvano.finance.gfdashboard.domain.model.profile.communicationpref.ProfileSaveCommunicationPreferencesViewData

object ProfileSaveCommunicationPreferencesViewDataMapper :
    GFMapper<ProfileSaveCommunicationPreferencesResponse, ProfileSaveCommunicationPreferencesViewData> {
    override fun map(response: ProfileSaveCommunicationPreferencesResponse) =
        ProfileSaveCommunicationPreferencesViewData(
            result = response.result?.equalsOne()
        )

}
