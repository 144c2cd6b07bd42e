/*
 * Wraps the activity as a function object, so a tapped campaign can go to any place that expects a
 * (CampaignBO) -> Unit handler.
 */
package com.dorvano.food.feature.checkout

import com.dorvano.commonfeatures.model.business.CampaignBO

internal class PromotionClickListener(
    private val activity: FoodCheckoutActivity,
) : (CampaignBO) -> Unit {
    fun handlePromotionClick(bo: CampaignBO) {
        activity.onPromotionClicked(bo)
    }

    override fun invoke(p1: CampaignBO) {
        handlePromotionClick(p1)
    }
}
