/*
 * Groups campaigns into tabs: it keeps a selected tab id and a tab list that starts empty, and
 * each tab holds optional sections, each with an integer type, a title and a campaign list.
 */
package com.dorvano.getirmarket.domain.model.dto

import com.dorvano.core.domain.model.business.CampaignBO

data class GetPromoGroupDTO(
    var selectedTabId: String? = null,
    var tabs: ArrayList<Tab> = ArrayList<Tab>()
) {
    data class Tab(
        val tabId: String?,
        val title: String?,
        val sections: ArrayList<Section>?
    ) {

    }

    data class Section(
        val type: Int,
        val title: String?,
        val items: ArrayList<CampaignBO>?
    ) {

    }

    data class Item(
        val type: Int,
        val campaignBO: CampaignBO?
    ) {

    }
}
