/*
 * Holds the campaign tabs and the selected tab id, both starting empty.
 */
package com.dorvano.commonfeatures.model.dto

data class CampaignDTO(
    var selectedTabId: String? = "",
    var tabs: ArrayList<CampaignTab> = arrayListOf()
)
