/*
 * Declares the callbacks a presenter uses to drive the campaign tab's view: its visibility, three
 * nullable content lists, tab setup with a selected id, and hiding the content.
 */
package com.dorvano.market.feature.promotab

import com.dorvano.commonfeatures.model.business.AnnouncementsBO
import com.dorvano.commonfeatures.model.business.NotificationsBO
import com.dorvano.commonfeatures.model.business.PromotionsAndAnnouncementsBO

interface MarketCampaignTabPresenterOutput {
    fun setVisible(isVisible: Boolean)
    fun showNotifications(list: ArrayList<NotificationsBO>?, setAdapter: Boolean)
    fun showAnnouncements(list: ArrayList<AnnouncementsBO>?)
    fun showPromotions(list: ArrayList<PromotionsAndAnnouncementsBO>?)
    fun showTabs(tabIds: ArrayList<String>?, tabTitles: ArrayList<String>?, selectedTabId: String)
    fun hideContent()
}
