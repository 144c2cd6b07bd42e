/*
 * View-side contract driven by the promo selection presenter: show promo lists and tabs, toggle
 * the promo input, open campaign details and start adding a promo code.
 */
package com.dorvano.water.temp.features.promoselection

import com.dorvano.common.feature.base.BasePresenterOutput
import com.dorvano.commonfeatures.model.business.CampaignBO

interface WaterSelectPromoPopUpPresenterOutput : BasePresenterOutput {
    fun showPromos(list: ArrayList<Any>)
    fun setPromoInputVisible(isVisible: Boolean)
    fun showTabs(tabIds: ArrayList<String>?, tabTitles: ArrayList<String>?, selectedTabId: String)
    fun showCampaignDetail(campaignBO: CampaignBO?)
    fun showAddPromoCode()
}
