/*
 * Builds a fixed preferences screen: one untitled section holding three consent items. Their
 * order, type strings and localised header and description keys never change. Only each item's
 * isSelected state comes from the response.
 */
package com.dorvano.finance.gfdashboard.domain.mapper.profile

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.components.preference.PrefItemViewData
import com.dorvano.finance.gfcomponents.components.preference.PreferencesSectionViewData
import com.dorvano.finance.gfcomponents.components.preference.PreferencesViewData
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.PermissionPreferencesResponse

object ProfilePermissionPreferencesMapper :
    GFMapper<PermissionPreferencesResponse, PreferencesViewData> {
    /**
     * Each item's type string matches the name of the response field it reads. A null field shows
     * as unselected, because orFalse turns null into false.
     */
    override fun map(response: PermissionPreferencesResponse): PreferencesViewData =
        PreferencesViewData(
            prefSectionViewData = listOf(
                PreferencesSectionViewData(
                    null,
                    items = listOf(
                        PrefItemViewData(
                            type = "confirmKvkk",
                            header = TextWrapper.Localise(
                                "GF_CAMPAIGN_AND_MARKETING_ACTIVITIES_HEADER".localise()
                            ),
                            description = TextWrapper.Localise(
                                "GF_CAMPAIGN_AND_MARKETING_ACTIVITIES_DESCRIPTION".localise()
                            ),
                            isSelected = response.confirmKvkk.orFalse()
                        ),
                        PrefItemViewData(
                            type = "confirmDataSharing",
                            header = TextWrapper.Localise(
                                "GF_PRODUCT_LIMIT_DETERMINATION_HEADER".localise()
                            ),
                            description = TextWrapper.Localise(
                                "GF_PRODUCT_LIMIT_DETERMINATION_DESCRIPTION".localise()
                            ),
                            isSelected = response.confirmDataSharing.orFalse()
                        ),
                        PrefItemViewData(
                            type = "confirmCreateGetirCustomer",
                            header = TextWrapper.Localise(
                                "GF_USE_OF_CONTACT_INFORMATION_HEADER".localise()
                            ),
                            description = TextWrapper.Localise(
                                "GF_USE_OF_CONTACT_INFORMATION_DESCRIPTION".localise()
                            ),
                            isSelected = response.confirmCreateGetirCustomer.orFalse()
                        )
                    )
                )
            ), true
        )
}
