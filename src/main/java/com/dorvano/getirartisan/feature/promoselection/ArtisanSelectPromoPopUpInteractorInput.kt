/*
 * Requests made to the promo-selection interactor: loading campaigns for a delivery type, payment
 * option and card, switching tabs, entering a promo code, choosing a campaign, and checks for
 * notification state and an empty list.
 */
package com.dorvano.getirartisan.feature.promoselection

import com.dorvano.common.feature.base.BaseInteractorInput
import com.dorvano.commonfeatures.model.business.CampaignBO

interface ArtisanSelectPromoPopUpInteractorInput : BaseInteractorInput {

    /**
     * currentSelectedPaymentType is a raw option; the implementation maps it before fetching.
     */
    fun loadCampaigns(
        currentSelectedPromoId: String?,
        currentSelectedDeliveryType: Int,
        currentSelectedPaymentType: Int,
        selectedCardId: String?
    )

    fun selectTab(clickedTabId: String?)

    fun onAddPromoCodeTapped(currentSelectedPromoId: String?, selectedCardId: String?)

    fun onCampaignSelected(campaignBO: CampaignBO)

    fun checkNotificationSettings()

    fun onEmptyPromoList()
}
