/*
 * Callbacks through which the promo-selection interactor updates its view: tab ids and titles as
 * parallel lists with a default tab id, the sections of a chosen tab, campaign detail,
 * notification permission state and the empty-list state. getDialog supplies the DialogBO placed
 * in the promo-code entry prompt.
 */
package com.dorvano.getirartisan.feature.promoselection

import com.dorvano.common.feature.base.BaseInteractorOutput
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.model.business.DialogBO
import com.dorvano.local.order.model.dto.ArtisanPromoGroupDTO

interface ArtisanSelectPromoPopUpInteractorOutput : BaseInteractorOutput {

    fun showPromoTabs(
        tabIds: ArrayList<String>?,
        tabTitles: ArrayList<String>?,
        selectedTabId: String
    )

    fun showSelectedTabSections(currentSelectedPromoId: String?, list: List<ArtisanPromoGroupDTO.Section>?)

    fun showCampaignDetail(campaign: CampaignBO)

    fun notifyNotificationStatus(isAllowed: Boolean)

    fun showEmptyPromoList()

    fun getDialog(): DialogBO
}
