/*
 * Listener for promotion list actions: adding an address, entering a promo code, declining
 * promotions, and clicks on campaign, loyalty and button items.
 */
package com.dorvano.common.util.listener

import com.dorvano.commonfeatures.model.business.PromoAddAddressBO
import com.dorvano.core.domain.model.business.CampaignBO

interface OnPromoClickListener {
    fun onAddAddressClicked(addAddress: PromoAddAddressBO?)
    fun addPromoCodeClicked()
    fun onDontUsePromotionClicked()
    fun onItemClick(campaign: CampaignBO?)
    fun onLoyaltyItemClick(campaign: CampaignBO?)
    fun onButtonClick(campaign: CampaignBO?)
}
