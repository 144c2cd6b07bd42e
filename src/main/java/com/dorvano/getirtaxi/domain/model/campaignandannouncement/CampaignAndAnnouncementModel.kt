/*
 * Models the data for campaign and announcement screens: tabs that hold campaign and announcement
 * items, and the options that can be chosen for a campaign during a trip. Every type nests under
 * the marker interface CampaignAndAnnouncementModel. DetailedContent gathers the shared title,
 * subtitle, image, thumbnail and content fields, so tab items and applicable campaigns can be
 * handled through one Parcelable type.
 */
package com.dorvano.getirtaxi.domain.model.campaignandannouncement

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

interface CampaignAndAnnouncementModel {

    /**
     * tabIds and tabTitles are stored apart from tabs, and nothing here keeps the three lists in
     * step.
     */
    data class CampaignAndAnnouncementTabs(
        val selectedTabId: String? = null,
        val tabs: List<Tab> = emptyList(),
        val tabIds: ArrayList<String> = arrayListOf(),
        val tabTitles: ArrayList<String> = arrayListOf()
    ) {
        /**
         * Searches tabs on every read and gives null when no tab matches. If selectedTabId is
         * null, the first tab whose tabId is also null is returned.
         */
        val selectedTab: Tab?
            get() = tabs.find { it.tabId == selectedTabId }

        data class Tab(
            val tabId: String? = null,
            val title: String? = null,
            val items: List<TabItem> = emptyList()
        ) {
            /**
             * Being sealed, TabItem is only Campaign or Announcement, so a when over it needs no
             * else branch.
             */
            sealed interface TabItem : DetailedContent, CampaignAndAnnouncementModel, Parcelable {
                val id: String?
                val promoId: String?
                val tabTitle: String?

                @Parcelize
                data class Campaign(
                    override val title: String?,
                    override val content: String?,
                    override val imageUrl: String?,
                    override val subtitle: String?,
                    override val id: String?,
                    override val promoId: String?,
                    override val tabTitle: String?,
                    override val thumbnailImage: String? = null
                ) : Parcelable, TabItem

                /**
                 * Has the same fields as Campaign but in a different constructor order, so
                 * positional calls cannot be swapped between the two.
                 */
                @Parcelize
                data class Announcement(
                    override val subtitle: String?,
                    override val imageUrl: String?,
                    override val title: String?,
                    override val content: String?,
                    override val id: String?,
                    override val promoId: String?,
                    override val tabTitle: String?,
                    override val thumbnailImage: String? = null
                ) : Parcelable, TabItem
            }
        }
    }

    data class CampaignOptionsDuringTrip(
        val data: List<SelectableOptions> = emptyList()
    ) {
        /**
         * Sealed with exactly three implementations, so a when over the options list covers them
         * all.
         */
        sealed interface SelectableOptions : CampaignAndAnnouncementModel {
            val title: String?
            val id: String?

            @Parcelize
            data class ApplicableCampaign(
                override val id: String? = null,
                override val title: String? = null,
                override val subtitle: String? = null,
                override val content: String? = null,
                override val imageUrl: String? = null,
                override val thumbnailImage: String? = null,
                val appliedButtonTitle: String? = null,
                val applyButtonTitle: String? = null,
                val campaignId: String? = null,
                val canApply: Boolean? = null,
                val isApplied: Boolean? = null,
                val isHighlighted: Boolean? = null
            ) : DetailedContent, SelectableOptions, Parcelable

            /**
             * Unlike ApplicableCampaign, this and WithoutCampaign are not Parcelable.
             */
            data class AddNewCampaignWithCode(
                override val title: String? = null,
                override val id: String? = null
            ) : SelectableOptions

            data class WithoutCampaign(
                override val title: String? = null,
                override val id: String? = null
            ) : SelectableOptions
        }
    }

    /**
     * TabItem and ApplicableCampaign implement this, so either can be passed wherever shared
     * detail content is expected.
     */
    sealed interface DetailedContent : CampaignAndAnnouncementModel, Parcelable {
        val title: String?
        val subtitle: String?
        val imageUrl: String?
        val content: String?
        val thumbnailImage: String?
    }

    companion object {
        const val CAMPAIGN_KEY: String = "promotions"
        const val ANNOUNCEMENTS_KEY: String = "announcements"
    }
}
