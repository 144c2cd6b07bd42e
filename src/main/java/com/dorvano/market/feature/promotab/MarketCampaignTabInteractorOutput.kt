/*
 * Declares what the promo tab interactor can push back to its presenter: lists of promotions,
 * announcements and notifications, a promo-code dialog model, and whether entering a promo code is
 * allowed.
 */
package com.dorvano.market.feature.promotab

import com.dorvano.commonfeatures.model.business.AnnouncementsBO
import com.dorvano.commonfeatures.model.business.DialogBO
import com.dorvano.commonfeatures.model.business.NotificationsBO
import com.dorvano.commonfeatures.model.business.PromotionsAndAnnouncementsBO
import com.dorvano.market.feature.main.tabbase.MarketBaseTabInteractorOutput
import java.util.ArrayList

interface MarketCampaignTabInteractorOutput : MarketBaseTabInteractorOutput {
    fun showPromotions(list: ArrayList<PromotionsAndAnnouncementsBO>?)
    fun showAnnouncements(list: ArrayList<AnnouncementsBO>?)
    fun showNotifications(list: ArrayList<NotificationsBO>?, setAdapter: Boolean)
    /**
     * The only member that returns a value, so the interactor can get a dialog model built from
     * display strings.
     */
    fun getPromoCodeDialog(): DialogBO
    fun setPromoCodeAllowed(isAllowed: Boolean)

}
