/*
 * Callbacks for campaign item actions; onButtonClick has no default for position, while
 * onItemClick defaults it to -1.
 */
package com.dorvano.getirartisan.feature.promotab

import com.dorvano.commonfeatures.model.business.CampaignBO

interface OnArtisanPromoClickListener {
    fun onRetry()
    fun onCampaignDetail(campaign: CampaignBO?)
    fun onButtonClick(campaign: CampaignBO?, sectionType: String? = null, position: Int)
    fun onItemClick(campaign: CampaignBO?, position: Int = -1)
    fun onViewAll()
}
