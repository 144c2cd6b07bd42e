/*
 * Callbacks the promo-selection interactor makes into its presenter: building the promo code entry
 * dialog, reporting whether promos are allowed, and handing over tabs, loaded promos, the add-code
 * action and campaign details.
 */
package com.dorvano.water.temp.features.promoselection

import com.dorvano.common.feature.base.BaseInteractorOutput
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.model.business.DialogBO

interface WaterSelectPromoPopUpInteractorOutput : BaseInteractorOutput {
    fun createPromoCodeDialog(): DialogBO
    fun setPromoAllowed(isAllowed: Boolean)
    fun showTabs(tabIds: ArrayList<String>?, tabTitles: ArrayList<String>?, selectedTabId: String)
    fun onPromosLoaded(currentSelectedPromoId: String?, list: ArrayList<Any>)
    fun showAddPromoCode()
    fun showCampaignDetail(campaignBO: CampaignBO?)
}
