/*
 * Wraps a lambda so a view holder can report a clicked campaign through onReferClick.
 */
package com.dorvano.market.feature.promotab.viewholder

import com.dorvano.commonfeatures.model.business.CampaignBO

class ReferAFriendClickListener(val clickListener: (campaign: CampaignBO) -> Unit) {
    fun onReferClick(campaign: CampaignBO) {
        clickListener.invoke(campaign)
    }
}
