/*
 * Callbacks through which promotion UI code reports campaign taps and selections, loyalty taps,
 * dismissal, declining a promotion and add-address requests to whatever implements it.
 */
package com.dorvano.commonfeatures.utils

import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.model.business.PromoAddAddressBO

interface OnPromoClickListener {
    fun onCampaignItemClick(campaign: CampaignBO?, position: Int = -1)
    fun onPromoDismissed()
    fun onLoyaltyClicked(loyalty: CampaignBO)
    fun onDontUsePromotionClicked(campaign: CampaignBO? = null)
    /**
     * Unlike onCampaignItemClick, position has no default here, so every caller must pass one.
     */
    fun onCampaignSelected(campaign: CampaignBO?, position: Int)
    fun onAddAddressClicked(addAddressBO: PromoAddAddressBO)
}
