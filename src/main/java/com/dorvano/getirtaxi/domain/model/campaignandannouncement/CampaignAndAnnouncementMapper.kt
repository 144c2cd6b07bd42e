/*
 * Converts a nullable campaigns-and-announcements response into the domain tab model. A null
 * response, or one whose tabs are null or empty, gives a default-constructed model. Otherwise each
 * non-null tab becomes a Tab with typed items, and parallel lists of tab titles and ids are built
 * alongside.
 */
package com.dorvano.getirtaxi.domain.model.campaignandannouncement

import com.dorvano.getirtaxi.data.model.response.campaignsandannouncements.CampaignsAndAnnouncementsResponse

object CampaignAndAnnouncementMapper {

    fun responseToCampaignModels(response: CampaignsAndAnnouncementsResponse?): CampaignAndAnnouncementModel.CampaignAndAnnouncementTabs {
        // The null-or-empty check lets the later uses of response.tabs be treated as non-null.
        return if (response != null && !response.tabs.isNullOrEmpty()) CampaignAndAnnouncementModel.CampaignAndAnnouncementTabs(
            selectedTabId = response.selectedTabId,
            tabs = response.tabs.filterNotNull().map {
                CampaignAndAnnouncementModel.CampaignAndAnnouncementTabs.Tab(
                    tabId = it.tabId,
                    title = it.title,
                    items = it.items?.map { response ->
                        if (it.tabId == "announcements") {
                            CampaignAndAnnouncementModel.CampaignAndAnnouncementTabs.Tab.TabItem.Announcement(
                                subtitle = response?.subtitle,
                                imageUrl = response?.imageUrl,
                                title = response?.title,
                                content = response?.content,
                                promoId = response?.promoId,
                                id = response?.id,
                                tabTitle = it.title,
                                thumbnailImage = response?.thumbnailImageUrl,
                            )

                        } else {
                            CampaignAndAnnouncementModel.CampaignAndAnnouncementTabs.Tab.TabItem.Campaign(
                                subtitle = response?.subtitle,
                                imageUrl = response?.imageUrl,
                                title = response?.title,
                                content = response?.content,
                                promoId = response?.promoId,
                                id = response?.id,
                                tabTitle = it.title,
                                thumbnailImage = response?.thumbnailImageUrl,
                            )
                        }
                    } ?: listOf()
                )
            },
            tabTitles = ArrayList(response.tabs.filterNotNull().mapNotNull {
                // mapNotNull drops null titles, so tabs titled A, null, C give tabTitles [A, C].
                // These lists need not line up index-for-index with tabs.
                it.title
            }), tabIds = ArrayList(response.tabs.filterNotNull().mapNotNull {
                it.tabId
            })
        ) else CampaignAndAnnouncementModel.CampaignAndAnnouncementTabs()
    }
}
