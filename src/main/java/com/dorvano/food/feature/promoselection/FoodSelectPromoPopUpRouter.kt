/*
 * Opens a tapped campaign, chosen by its shouldUseWebView flag, either in a web view with its URL,
 * HTML and page title or on the campaign detail screen with the whole CampaignBO. Both routes go
 * through BaseRouter.navigate with a numeric target and a GAIntent of extras.
 */
package com.dorvano.food.feature.promoselection

import com.dorvano.common.feature.base.BaseRouter
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.utils.GAIntent

class FoodSelectPromoPopUpRouter(val baseRouter: BaseRouter) {

    private fun openWebView(campaign: CampaignBO) {
        baseRouter.navigate(28, GAIntent().apply {
            putExtra("url", campaign.promoContentURL)
            putExtra("htmlContent", campaign.promoContentHTML)
            putExtra("is_promo", true)
            putExtra("page_title", campaign.promoPageTitle)
        })
    }

    private fun openCampaignDetail(campaign: CampaignBO) {
        baseRouter.navigate(115, GAIntent().apply {
            putExtra("campaignData", campaign)
            putExtra("source", "Checkout")
            putExtra("fromSelectPromoList", true)
        })
    }

    fun navigate(campaign: CampaignBO) {
        if (campaign.shouldUseWebView) {
            openWebView(campaign)
        } else {
            openCampaignDetail(campaign)
        }
    }
}
