/*
 * View contract for the promo-selection popup that the presenter drives: dismissing the popup,
 * showing or hiding the promo-code field, showing a chosen campaign and rendering promo sections.
 */
package com.dorvano.market.feature.promoselection

import com.dorvano.common.feature.base.BasePresenterOutput
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.core.domain.model.dto.GetPromoGroupDTO

interface MarketSelectPromoPopUpPresenterOutput : BasePresenterOutput {
    fun dismiss5()

    fun setEditTextVisible(isVisible: Boolean)

    fun showSelectedCampaign(campaign: CampaignBO)

    fun showPromoSections(list: ArrayList<GetPromoGroupDTO.Section>)

}
