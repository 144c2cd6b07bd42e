/*
 * Wraps the deeplink of a profile card settings deeplink response in its domain model, converting
 * it through the shared DeeplinkObjectMapper.
 */
package com.dorvano.finance.gfcards.domain.mapper.profileCardSettings

import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.profileCardSettings.ProfileCardSettingsDeeplinkResponse
import com.dorvano.finance.gfcards.domain.model.profileCardSettings.ProfileCardSettingsDeeplinkModel

object ProfileCardSettingsDeeplinkResponseMapper : GFMapper<ProfileCardSettingsDeeplinkResponse, ProfileCardSettingsDeeplinkModel> {

    override fun map(response: ProfileCardSettingsDeeplinkResponse): ProfileCardSettingsDeeplinkModel =
        ProfileCardSettingsDeeplinkModel(
            deeplink = response.deeplink?.let { DeeplinkObjectMapper.map(it) }
        )
}
