/*
 * One campaign tab, with its id, title, CampaignBO items and CampaignCategory list.
 */
package com.dorvano.commonfeatures.model.dto

import com.dorvano.commonfeatures.model.business.CampaignBO

data class CampaignTab(
    val tabId: String,
    val title: String,
    val items: ArrayList<CampaignBO>,
    val categories: List<CampaignCategory>
)
