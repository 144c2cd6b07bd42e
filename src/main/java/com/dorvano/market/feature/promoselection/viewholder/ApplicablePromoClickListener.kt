/*
 * Wraps a callback that receives a campaign, whether a promo is applied, and a row position;
 * notifyPromoClicked passes its three arguments to it in that order.
 */
package com.dorvano.market.feature.promoselection.viewholder

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.commonfeatures.model.business.CampaignBO

@StabilityInferred(parameters = 1)
class ApplicablePromoClickListener(val clickListener: (campaignModel: CampaignBO, isPromoApplied: Boolean, itemPosition : Int) -> Unit) {
  fun notifyPromoClicked(campaign: CampaignBO, hasAppliedPromo: Boolean, position: Int) {
    clickListener.invoke(campaign, hasAppliedPromo, position)
  }
}
