/*
 * Callbacks the interactor uses to drive the screen: a share sheet or share target, a loaded
 * campaign with the isSilent flag from the fetch, or a not-found state.
 */
package com.dorvano.getirartisan.feature.promodetail

import com.dorvano.common.feature.base.BaseInteractorOutput
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.model.business.ShareButtonBO

interface ArtisanCampaignInteractorOutput : BaseInteractorOutput {
    fun showShareSheet(shareButton: ShareButtonBO?)
    fun showCampaignNotFound()
    fun showCampaign(campaign: CampaignBO?, isSilent: Boolean)
    fun openShareTarget(packageName: String?)
}
