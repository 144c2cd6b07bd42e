/*
 * Converts the response to a security settings update into view data that holds only the optional
 * deeplink.
 */
package com.dorvano.finance.gfdashboard.domain.mapper.profile.security.update

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.security.update.ProfileSecuritySettingsUpdateResponse
import com.dorvano.finance.gfdashboard.domain.model.profile.security.update.ProfileSecuritySettingsUpdateViewData

@StabilityInferred(parameters = 1)
object ProfileSecuritySettingsUpdateViewDataMapper :
    GFMapper<ProfileSecuritySettingsUpdateResponse, ProfileSecuritySettingsUpdateViewData> {
    /**
     * The deeplink goes through DeeplinkObjectMapper only when present. A response with no
     * deeplink yields view data whose deeplink is null.
     */
    override fun map(response: ProfileSecuritySettingsUpdateResponse): ProfileSecuritySettingsUpdateViewData {
        return ProfileSecuritySettingsUpdateViewData(
            deeplink = response.deeplink?.let { DeeplinkObjectMapper.map(it) }
        )
    }
}
