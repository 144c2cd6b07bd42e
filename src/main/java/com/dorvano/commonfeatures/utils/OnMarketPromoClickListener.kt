/*
 * Callback contract for promo list clicks, with three onItemClick overloads chosen by argument
 * type (campaign, notification or announcement), each defaulting the position to -1 when the
 * caller leaves it out.
 */
package com.dorvano.commonfeatures.utils

import com.dorvano.commonfeatures.model.business.AnnouncementsBO
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.model.business.NotificationsBO

interface OnMarketPromoClickListener {
    fun onItemClick(campaign: CampaignBO?, position: Int = -1)
    fun onPromoDismissed()
    fun onLoyaltyClicked(loyalty: CampaignBO)
    fun onDontUsePromotionClicked(campaign: CampaignBO? = null)
    fun onCampaignSelected(campaign: CampaignBO?, position: Int)
    /**
     * Unlike OnPromoClickListener, the add-address action here carries a CampaignBO.
     */
    fun onAddAddressClicked(addAddressBO: CampaignBO)
    fun onItemClick(notification: NotificationsBO?, position: Int = -1)
    fun onItemClick(announcement: AnnouncementsBO?, position: Int = -1)
}
