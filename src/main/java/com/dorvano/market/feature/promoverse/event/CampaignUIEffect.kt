/*
 * Defines the closed set of one-off UI effects a campaign screen can emit: navigation, toasts,
 * keyboard hiding, bottom sheets and a restart request. Because the class is sealed, a `when` over
 * it can cover every case without an else branch.
 */
package com.dorvano.market.feature.promoverse.event

import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.core.domain.model.FreshProductPickerModel
import com.dorvano.market.domain.model.business.ReferralPromoBO

/**
 * Object cases carry no data; data-class cases hold exactly what the handler needs.
 */
sealed class CampaignUIEffect {
    data class NavigateToPageId(val pageId: Int) : CampaignUIEffect()
    object HideKeyboard : CampaignUIEffect()
    data class ShowToast(val message: String) : CampaignUIEffect()
    data class RouteToProduct(
        val productId: String,
        val source: String,
        val isStarDealsProduct: Boolean
    ) : CampaignUIEffect()

    data class UpdateBasketAmount(
        val amount: String
    ) : CampaignUIEffect()

    data class RouteToSelectedCampaign(
        val campaignBO: CampaignBO,
        val serviceIdentifier: Int,
        val sourceName: String,
        val position: Int
    ) : CampaignUIEffect()

    object ShowSavingBottomSheet : CampaignUIEffect()
    /**
     * promoId defaults to null, so callers can open the picker without a promo.
     */
    data class ShowFreshPicker(val model: FreshProductPickerModel, val promoId: String? = null) :
        CampaignUIEffect()
    /**
     * The referral promo may be null, so handlers must cope with a missing value.
     */
    data class ShowReferAFriend(val referralPromoBO: ReferralPromoBO?) : CampaignUIEffect()
    object RestartRequired : CampaignUIEffect()
}
