/*
 * Converts the profile card settings page response into its domain model. The titles, card list
 * and info text are copied unchanged, and only the deeplink is converted.
 */
package com.dorvano.finance.gfcards.domain.mapper.profileCardSettings

import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.profileCardSettings.ProfileCardSettingsResponse
import com.dorvano.finance.gfcards.domain.model.profileCardSettings.ProfileCardSettingsModel

object ProfileCardSettingsResponseMapper : GFMapper<ProfileCardSettingsResponse, ProfileCardSettingsModel> {

    override fun map(response: ProfileCardSettingsResponse): ProfileCardSettingsModel =
        ProfileCardSettingsModel(
            pageTitle = response.pageTitle,
            cardSelectionTitle = response.cardSelectionTitle,
            cards = response.cards,
            infoDescription = response.infoDescription,
            deeplink = response.deeplink?.let { DeeplinkObjectMapper.map(it) }
        )

}
