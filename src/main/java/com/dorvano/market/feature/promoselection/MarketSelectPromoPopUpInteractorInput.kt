/*
 * Declares the calls the promo pop-up makes on its interactor: loading promotions, submitting a
 * promo code, confirming a campaign, dismissing, and reporting analytics. trackScreen and
 * onDestroyed must be called as a pair around the interactor's listener registration.
 */
package com.dorvano.market.feature.promoselection

import com.dorvano.common.feature.base.BaseInteractorInput
import com.dorvano.commonfeatures.model.business.CampaignBO

interface MarketSelectPromoPopUpInteractorInput : BaseInteractorInput {
    /**
     * The implementation caches these choices so that a later promo-code retry can repeat the
     * request.
     */
    fun loadPromos(
        selectedPromoId: String?, selectedDeliveryType: Int, currentSelectedPaymentType: Int,
        activePaymentMethod: Int, currentSelectedCardId: String?,
        isShowEligibleList: Boolean, concatAppliedPromotion: Boolean,
        selectedBagPreferenceId: Int, tipAmount: Double, showProgress: Boolean,
        sort: Boolean, showConditions: Boolean, isPromoBadgeEnabled: Boolean, isStarDealsEnabled: Boolean,
        orderId: String?
    )

    fun submitPromoCode(
        selectedPromoId: String?, isShowEligibleList: Boolean, concatAppliedPromotion: Boolean,
        sort: Boolean, showConditions: Boolean, isPromoBadgeEnabled: Boolean, isStarDealsEnabled: Boolean
    )

    fun showNotificationSettings()
    fun dismissPopUp()
    fun selectCampaign(campaignBO: CampaignBO)
    override fun trackScreen(screenName: String?)
    override fun onDestroyed()
    fun sendPromoClickSource(promoId: String, source: String)
    fun logPromoItemsSeen(logMap: HashMap<Int, String>)
}
