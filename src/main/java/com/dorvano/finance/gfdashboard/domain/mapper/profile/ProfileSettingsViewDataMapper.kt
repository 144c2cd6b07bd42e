/*
 * Converts the settings response into tabs, each with a title, a header tag and a list of items.
 * Every text is chosen in the same order: a localised key first, then the raw text, then
 * orDefaultText. Item tags come from TabItemTag.fromName and tab tags from
 * HeaderItemTag.fromValue.
 */
package com.dorvano.finance.gfdashboard.domain.mapper.profile

import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.components.profile.HeaderItemTag
import com.dorvano.finance.gfcomponents.components.profile.ItemViewData
import com.dorvano.finance.gfcomponents.components.profile.TabAndItems
import com.dorvano.finance.gfcomponents.components.profile.TabAndItemsViewData
import com.dorvano.finance.gfcomponents.components.profile.TabItemTag
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.orDefaultText
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.ProfileSettingsResponse

object ProfileSettingsViewDataMapper :
    GFMapper<ProfileSettingsResponse, TabAndItemsViewData> {
    /**
     * A null settingItemTabs gives null tabViewData, and a tab with null items gives null
     * itemViewData. A missing deeplink becomes an empty value through orEmpty.
     */
    override fun map(response: ProfileSettingsResponse): TabAndItemsViewData {
        return TabAndItemsViewData(
            tabViewData = response.settingItemTabs?.map { tabs ->
                TabAndItems(
                    itemViewData = tabs.items?.map { items ->
                        ItemViewData(
                            deeplink = items.deeplink?.let { DeeplinkObjectMapper.map(it) }
                                .orEmpty(),
                            imageUrl = items.imageUrl,
                            text = items.textKey
                                ?.run {

                                    // Any non-null textKey is localised, even an empty one; only a
                                    // null key falls back to the text.
                                    TextWrapper.Localise(this.localise())
                                } ?: items.text?.fromCharSequence().orDefaultText(),
                            textColor = items.textColor,
                            tag = TabItemTag.fromName(items.tag)
                        )
                    },
                    title = tabs.titleKey
                        ?.run {
                            // The tab title follows the same rule: any non-null titleKey wins over
                            // the title.
                            TextWrapper.Localise(this.localise())
                        } ?: tabs.title?.fromCharSequence().orDefaultText()
                    ,
                    tag = HeaderItemTag.fromValue(tabs.tag)
                )
            }
        )
    }
}
