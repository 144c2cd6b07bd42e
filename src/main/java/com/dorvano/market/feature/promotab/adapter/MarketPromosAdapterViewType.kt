/*
 * Wraps each kind of campaign-tab model in its own subtype. Adapters can then keep mixed rows in
 * one list and pick one out with a type check or a safe cast.
 */
package com.dorvano.market.feature.promotab.adapter

import com.dorvano.commonfeatures.model.business.AnnouncementsBO
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.model.business.NotificationsBO
import com.dorvano.commonfeatures.model.business.PromotionsAndAnnouncementsBO

sealed class MarketPromosAdapterViewType {

    class Promo(
        val campaign: PromotionsAndAnnouncementsBO,
    ): MarketPromosAdapterViewType()

    class Notification(
        val notification: NotificationsBO,
    ): MarketPromosAdapterViewType()

    class Announcement(
        val announcement: AnnouncementsBO,
    ): MarketPromosAdapterViewType()

    /**
     * Holds the same model type as Promo, so the subtype alone tells the two row kinds apart.
     */
    class ReferAFriend(
        val campaign: PromotionsAndAnnouncementsBO,
    ): MarketPromosAdapterViewType()

    /**
     * The only variant that wraps a CampaignBO.
     */
    class AddAddress(
        val promoAddAddressBO: CampaignBO,
    ): MarketPromosAdapterViewType()
}
