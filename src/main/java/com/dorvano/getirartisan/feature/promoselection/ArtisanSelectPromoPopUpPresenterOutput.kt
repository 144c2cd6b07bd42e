/*
 * View contract the pop-up activity implements so the presenter can drive its tabs, sections,
 * campaign detail, code input and closing. showSections takes a non-null list, while showTabs
 * accepts nullable lists.
 */
package com.dorvano.getirartisan.feature.promoselection

import com.dorvano.common.feature.base.BasePresenterOutput
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.local.order.model.dto.ArtisanPromoGroupDTO

interface ArtisanSelectPromoPopUpPresenterOutput : BasePresenterOutput {
    fun showTabs(tabIds: java.util.ArrayList<String>?, tabTitles: java.util.ArrayList<String>?, selectedTabId: String)
    fun setCodeInputVisible(isVisible: Boolean)
    fun showCampaignDetail(campaign: CampaignBO)
    fun showSections(list: List<ArtisanPromoGroupDTO.Section>)
    /**
     * Called when the interactor reports an empty promo list.
     */
    fun dismissDialog()
}
