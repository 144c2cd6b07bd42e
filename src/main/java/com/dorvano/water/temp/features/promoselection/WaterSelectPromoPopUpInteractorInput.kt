/*
 * Operations the promo popup's view layer calls on its interactor: loading campaigns, switching
 * tabs, adding or removing a campaign, checking notification settings and closing.
 */
package com.dorvano.water.temp.features.promoselection

import com.dorvano.common.feature.base.BaseInteractorInput
import com.dorvano.commonfeatures.model.business.CampaignBO

interface WaterSelectPromoPopUpInteractorInput : BaseInteractorInput {

    fun onTabClicked(clickedTabId: String?)

    fun showNotificationSettings()

    fun addCampaignToBasket(selectedCampaign: CampaignBO?, position: Int)

    fun removeCampaignFromBasket()

    fun onCloseClicked()

    fun loadCampaigns(currentSelectedPromoId: String?)
}
