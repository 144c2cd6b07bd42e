/*
 * Builds the permission preferences screen model from the response: one section with a null header
 * holds three toggle items, and each item is tied to one consent flag. Labels come from fixed
 * localisation keys, and orFalse shows a missing flag as off. The trailing true goes by position
 * to PreferencesViewData.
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

/**
 * The mapper holds no state and reads only three flags, so other response fields never change the
 * output. Items always come out in the same order: confirmKvkk, confirmDataSharing, then the third
 * consent. For example, a response with confirmDataSharing true and the other two flags null gives
 * only the second item as active, and the first and third show as off. Each header and description
 * key pair is resolved through localise at the time of mapping, so the text reflects the
 * localisation available when map is called.
 */
object ProfilePermissionPreferencesMapper :
    GFMapper<PermissionPreferencesResponse, PreferencesViewData> {
    /**
     * Each item's id string names the preference it represents, and its active flag reads the
     * response flag of the same name. Header and description come from localisation keys, not from
     * the response. Reordering or renaming entries changes which toggle shows which flag, so keep
     * id, texts and source flag together when editing.
     */
    override fun map(response: PermissionPreferencesResponse): PreferencesViewData =
        PreferencesViewData(
            sectionList = listOf(
                PreferencesSectionViewData(
                    null,
                    items = listOf(
                        PrefItemViewData(
                            id = "confirmKvkk",
                            text = TextWrapper.Localise(
                                "GF_CAMPAIGN_AND_MARKETING_ACTIVITIES_HEADER".localise()
                            ),
                            subText = TextWrapper.Localise(
                                "GF_CAMPAIGN_AND_MARKETING_ACTIVITIES_DESCRIPTION".localise()
                            ),
                            active = response.confirmKvkk.orFalse()
                        ),
                        PrefItemViewData(
                            id = "confirmDataSharing",
                            text = TextWrapper.Localise(
                                "GF_PRODUCT_LIMIT_DETERMINATION_HEADER".localise()
                            ),
                            subText = TextWrapper.Localise(
                                "GF_PRODUCT_LIMIT_DETERMINATION_DESCRIPTION".localise()
                            ),
                            active = response.confirmDataSharing.orFalse()
                        ),
                        PrefItemViewData(
                            id = "confirmCreateGetirCustomer",
                            text = TextWrapper.Localise(
                                "GF_USE_OF_CONTACT_INFORMATION_HEADER".localise()
                            ),
                            subText = TextWrapper.Localise(
                                "GF_USE_OF_CONTACT_INFORMATION_DESCRIPTION".localise()
                            ),
                            active = response.confirmCreateGetirCustomer.orFalse()
                        )
                    )
                )
            ), true
        )
}
