/*
 * Describes one tab by its id, title and list of items, each of which may be null.
 */
package com.dorvano.getirtaxi.data.model.response.campaignsandannouncements

data class CampaignsAndAnnouncementsTab(
    val items: List<CampaignsAndAnnouncementsTabItem>?,
    val tabId: String?,
    val title: String?
)
