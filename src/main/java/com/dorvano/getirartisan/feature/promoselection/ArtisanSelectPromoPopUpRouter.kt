/*
 * Opens a chosen campaign either in a web view or in the native promo detail screen, depending on
 * the campaign's shouldUseWebView flag. Each path packs extras into a GAIntent and hands it to
 * BaseRouter.navigate with its own numeric destination.
 */
package com.dorvano.getirartisan.feature.promoselection

import com.dorvano.common.feature.base.BaseRouter
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.utils.GAIntent
import com.dorvano.getirartisan.analytics.enums.PromoSources
import com.dorvano.getirartisan.feature.promodetail.util.PromoDetailExtra

class ArtisanSelectPromoPopUpRouter(private val router: BaseRouter) {

    fun openCampaign(campaign: CampaignBO) {
        if (campaign.shouldUseWebView) {
            openWebView(campaign)
        } else {
            openPromoDetail(campaign)
        }
    }

    /**
     * The URL and the HTML are both sent; which one the web screen uses is decided there.
     */
    fun openWebView(campaign: CampaignBO) {
        val gaIntent = GAIntent()
        gaIntent.putExtra("url", campaign.promoContentURL)
        gaIntent.putExtra("htmlContent", campaign.promoContentHTML)
        gaIntent.putExtra("is_promo", true)
        gaIntent.putExtra("page_title", campaign.promoPageTitle)
        router.navigate(28, gaIntent)
    }

    /**
     * The whole campaign is sent, flagged as opened from this selection list, with the checkout
     * page recorded as the promo source.
     */
    fun openPromoDetail(campaign: CampaignBO) {
        val gaIntent = GAIntent()
        gaIntent.putExtra("campaignData", campaign)
        gaIntent.putExtra("fromSelectPromoList", true)
        gaIntent.putExtra("extraDetails", PromoDetailExtra(PromoSources.CHECKOUT_PAGE.source))
        router.navigate(615, gaIntent)
    }
}
