/*
 * Turns the support-list response into two view blocks: contact-us boxes and FAQ tabs. Each
 * contact item gets a localised text, an image wrapper and a list of deeplink objects. Each FAQ
 * tab copies its id, text and text key unchanged, with no localising.
 */
package com.dorvano.finance.gfdashboard.domain.mapper.profile

import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.components.boxesview.BoxesItemViewData
import com.dorvano.finance.gfcomponents.components.boxesview.BoxesViewData
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.toImageWrapper
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.ProfileSupportListResponse
import com.dorvano.finance.gfdashboard.domain.model.profile.FaqTabItem
import com.dorvano.finance.gfdashboard.domain.model.profile.FaqTabsItemsViewData
import com.dorvano.finance.gfdashboard.domain.model.profile.ProfileSupportListViewData

object ProfileSupportListViewDataMapper : GFMapper<ProfileSupportListResponse, ProfileSupportListViewData> {
    override fun map(response: ProfileSupportListResponse): ProfileSupportListViewData {
        // Text and image are built only when their source value exists and are null otherwise. The
        // deeplink falls back to an empty list when the nullable chain gives nothing, so boxes
        // never hold a null deeplink list.
        val contactItems = response.contactUsItems?.map { supportContactItem ->
            BoxesItemViewData(
                tag = supportContactItem.tag,
                text = supportContactItem.textKey?.localise()?.let(TextWrapper::Localise),
                image = supportContactItem.imageUrl?.toImageWrapper(),
                deeplink = supportContactItem.deeplink?.let { deeplink ->
                    DeeplinkObjectMapper.map(deeplink)
                } ?: emptyList()
            )
        }
        // Both wrappers are always created, even when a source list is null. Callers then get
        // non-null containers whose inner list may be null.
        return ProfileSupportListViewData(
            contactUsItems = BoxesViewData(
                list = contactItems
            ),
            faqTabsItems = FaqTabsItemsViewData(
                list = response.faqTabs?.map { supportTabItem ->
                    FaqTabItem(
                        id = supportTabItem.id,
                        text = supportTabItem.text,
                        textKey = supportTabItem.textKey
                    )
                }
            )
        )
    }
}
