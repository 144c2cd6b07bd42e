/*
 * Holds a list of campaign and announcement tabs plus the id of the selected tab; either field may
 * be null.
 */
package com.dorvano.getirtaxi.data.model.response.campaignsandannouncements

data class CampaignsAndAnnouncementsResponse(
    val selectedTabId: String?,
    val tabs: List<CampaignsAndAnnouncementsTab>?
)
