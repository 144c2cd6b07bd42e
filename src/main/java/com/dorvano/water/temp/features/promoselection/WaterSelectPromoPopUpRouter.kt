/*
 * Opens a campaign screen through the shared BaseRouter. The campaign's shouldUseWebView flag
 * chooses between a web view page and a native campaign page. Each path puts its data into a
 * GAIntent under string keys and navigates to a fixed numeric destination.
 */
package com.dorvano.water.temp.features.promoselection

import com.dorvano.common.feature.base.BaseRouter
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.utils.GAIntent

class WaterSelectPromoPopUpRouter(val baseRouter: BaseRouter) {
    fun openCampaign(campaign: CampaignBO, position: Int) {
        if (campaign.shouldUseWebView) {
            openWebViewCampaign(campaign)
        } else {
            openNativeCampaign(campaign, position)
        }
    }

    fun openWebViewCampaign(campaign: CampaignBO) {
        val intent = GAIntent()
        intent.putExtra("url", campaign.promoContentURL)
        intent.putExtra("htmlContent", campaign.promoContentHTML)
        intent.putExtra("is_promo", true)
        intent.putExtra("page_title", campaign.promoPageTitle)
        baseRouter.navigate(28, intent)
    }

    /**
     * The native screen gets the whole campaign and its list position, plus a flag that marks the
     * selection list as the origin.
     */
    fun openNativeCampaign(campaign: CampaignBO, position: Int) {
        val intent = GAIntent()
        intent.putExtra("campaignData", campaign)
        intent.putExtra("campaignPosition", position)
        intent.putExtra("fromSelectPromoList", true)
        baseRouter.navigate(815, intent)
    }
}
