/*
 * Builds a one-section preferences screen from the external-accounts response. Each domain becomes
 * one PrefItemViewData, and all items go into a single PreferencesSectionViewData with a null
 * first argument, so the screen never has more than one section.
 */
package com.dorvano.finance.gfdashboard.domain.mapper.profile.externalaccounts

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.components.preference.PrefItemViewData
import com.dorvano.finance.gfcomponents.components.preference.PreferencesSectionViewData
import com.dorvano.finance.gfcomponents.components.preference.PreferencesViewData
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.wrapper.orDefaultText
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.externalaccounts.ProfileExternalAccountsResponse

object ProfileExternalAccountsViewDataMapper :
    GFMapper<ProfileExternalAccountsResponse, PreferencesViewData> {
    override fun map(response: ProfileExternalAccountsResponse): PreferencesViewData {
        // A null domain list gives an empty item list, so the single section is still built.
        // Missing titles go through orDefaultText() and the active flag through orFalse(), rather
        // than being passed on as they are.
        val items = response.domains?.map {
            PrefItemViewData(
                id = it.domainId.toString(),
                text = (it.title?.toTextWrapper())
                    .orDefaultText(),
                subText = it.subtitle?.toTextWrapper(),
                active = it.active.orFalse()
            )
        } ?: emptyList()
        // The section list is always exactly one element long, whatever the number of domains.
        return PreferencesViewData(
            sectionList = listOf(
                PreferencesSectionViewData(null, items)
            ),
            false
        )
    }
}
