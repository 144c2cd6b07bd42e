/*
 * Gives PromoVerse screens one navigation entry point built on two routers. Back, page, referral
 * and campaign navigation go straight to MarketMainRouter. Product detail instead builds a
 * GAIntent with an extras model and sends it through BaseRouter.
 */
package com.dorvano.market.feature.promoverse

import com.dorvano.common.feature.base.BaseRouter
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.utils.GAIntent
import com.dorvano.core.domain.model.MarketProductDetailActivityExtraModel
import com.dorvano.market.domain.model.business.ReferralPromoBO
import com.dorvano.market.feature.main.MarketMainRouter

import javax.inject.Inject

class PromoVerseRouter @Inject constructor(
    private val marketMainRouter: MarketMainRouter,
    private val baseRouter: BaseRouter
) {
    fun goBack() {
        marketMainRouter.routeBack()
    }

    fun navigateToPage(pageId: Int) {
        marketMainRouter.routeToPage(pageId)
    }

    /**
     * The source, product id and star-deals flag are packed into a
     * MarketProductDetailActivityExtraModel. The model is stored under the key
     * "marketProductDetailActivity". The intent is marked silent before being handed to BaseRouter
     * with destination code 301.
     */
    fun openProductDetail(source: String?, productId: String, isStarDealsProduct: Boolean) {
        val gaIntent = GAIntent()
        val marketProductDetailActivityExtraModel =
            MarketProductDetailActivityExtraModel().apply {
                this.source = source
                this.productId = productId
                this.isStarDealsProduct = isStarDealsProduct
            }
        gaIntent.putExtra("marketProductDetailActivity", marketProductDetailActivityExtraModel)
        gaIntent.silent = true
        baseRouter.navigate(301, gaIntent)
    }

    fun openReferral(referralPromoBO: ReferralPromoBO) {
        marketMainRouter.routeToReferral(referralPromoBO)
    }

    fun openCampaign(
        campaignBO: CampaignBO,
        serviceIdentifier: Int,
        sourceName: String,
        position: Int
    ) {
        // All four arguments are forwarded unchanged. The position and source name are not checked
        // here.
        marketMainRouter.routeToCampaign(campaignBO, serviceIdentifier, sourceName, position)
    }
}
