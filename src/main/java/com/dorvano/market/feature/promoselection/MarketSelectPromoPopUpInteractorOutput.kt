/*
 * Declares the callbacks the promo-selection interactor uses to drive its presenter: dismissing
 * the popup, building the promo-code dialog, switching code entry on or off, showing promo
 * sections and reporting a chosen campaign.
 */
package com.dorvano.market.feature.promoselection

import com.dorvano.common.feature.base.BaseInteractorOutput
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.model.business.DialogBO
import com.dorvano.core.domain.model.dto.GetPromoGroupDTO

interface MarketSelectPromoPopUpInteractorOutput : BaseInteractorOutput {
    fun onDismissRequested()

    fun createPromoDialog(): DialogBO

    fun setPromoCodeAllowed(isAllowed: Boolean)

    fun setPromoSections(currentSelectedPromoId: String?, list: ArrayList<GetPromoGroupDTO.Section>?)

    fun selectCampaign(campaign: CampaignBO)

}
