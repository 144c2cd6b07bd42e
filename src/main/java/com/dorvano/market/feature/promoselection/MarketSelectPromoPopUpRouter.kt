/*
 * Opens a campaign picked from the promo list, either as web content or as a native campaign
 * screen. Each route builds a GAIntent and hands it to the shared base router with a numeric
 * destination code. navigateToCampaign chooses the route from the campaign's shouldUseWebView
 * flag. Only the native route carries checkout context such as the order, card and payment method.
 */
package com.dorvano.market.feature.promoselection

import com.dorvano.common.feature.base.BaseRouter
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.utils.GAIntent

class MarketSelectPromoPopUpRouter(baseRouter: BaseRouter) {
    val router: BaseRouter = baseRouter

    fun navigateToCampaign(
        campaign: CampaignBO, sectionType: String?,
        position: Int, selectedPromotionId: String?,
        orderId: String?, promoInUse: String?,
        cardId: String?, paymentMethod: Int?
    ) {
        // On the web route every checkout argument is ignored; only the campaign's URL, HTML
        // content and page title are passed on.
        if (campaign.shouldUseWebView) {
            openWebViewCampaign(campaign)
        } else {
            //native campaign
            openNativeCampaign(
                campaign,
                "promo", sectionType, position, selectedPromotionId, orderId,
                promoInUse, cardId, paymentMethod
            )
        }
    }

    fun openWebViewCampaign(campaign: CampaignBO) {
        val intent = GAIntent().apply {
            putExtra("url", campaign.promoContentURL)
            putExtra("htmlContent", campaign.promoContentHTML)
            putExtra("is_promo", true)
            putExtra("page_title", campaign.promoPageTitle)
        }
        router.navigate(28, intent)
    }

    fun openNativeCampaign(
        campaign: CampaignBO, sourceName: String?, sectionType: String?,
        position: Int, selectedPromotionId: String?, orderId: String?,
        promoInUse: String?, cardId: String?, paymentMethod: Int?
    ) {
        val intent: GAIntent = GAIntent().apply {
            // Only the native route sets a request code; the web route sets none.
            requestCode = 1009
            putExtra("campaignData", campaign)
            putExtra("fromSelectPromoList", true)
            putExtra("sourceName", sourceName)
            putExtra("source", "Checkout")
            putExtra("isFromCheckout", true)
            putExtra("campaignEligibilityType", sectionType)
            putExtra("campaignListPosition", position)
            putExtra("selectedCampaignId", selectedPromotionId)
            putExtra("orderId", orderId)
            putExtra("currentSelectedCardId", cardId)
            putExtra("promoInUse", promoInUse)
            // Calling toString on a null Int gives the text "null", so a missing payment method
            // arrives as that string and not as an absent extra.
            putExtra("currentSelectedPaymentType", paymentMethod.toString())
        }

        router.navigate(15, intent)
    }
}
