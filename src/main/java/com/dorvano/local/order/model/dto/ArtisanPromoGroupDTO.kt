/*
 * Models promo content as tabs of typed sections, each listing campaign items with optional info;
 * selectedTabId marks the chosen tab.
 */
package com.dorvano.local.order.model.dto

import com.dorvano.commonfeatures.model.business.CampaignBO

/**
 * Tabs default to an empty list that can be appended to directly.
 */
data class ArtisanPromoGroupDTO(
    var selectedTabId: String? = null,
    var tabs: ArrayList<Tab> = ArrayList()
) {
    data class Tab(
        val tabId: String?,
        val title: String?,
        val sections: ArrayList<Section>?
    )

    data class Section(
        val type: Int,
        val title: String?,
        val items: ArrayList<CampaignBO>?,
        val info: Info? = null
    )

    data class Info(
        val message: String? = null,
        val iconUrl: String? = null
    )
}
