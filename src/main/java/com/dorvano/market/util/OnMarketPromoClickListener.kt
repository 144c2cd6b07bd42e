/*
 * Callbacks for promo campaign taps; button and item clicks also pass a position, with item
 * position defaulting to -1.
 */
package com.dorvano.market.util

import com.dorvano.commonfeatures.model.business.CampaignBO

interface OnMarketPromoClickListener {
    fun onButtonClick(campaign: CampaignBO?, sectionType: String? = null, position: Int)
    fun onItemClick(campaign: CampaignBO?, position: Int = -1)
    fun onCampaignClick(campaign: CampaignBO?)
    fun onRemovePromoClick(campaign: CampaignBO?)
    fun onViewAll()
    fun onClose()
}
