/*
 * Lists the calls the promo detail screen makes into its interactor. It extends
 * DeeplinkInteractorInput and declares trackScreen and onDestroyed again, which the implementation
 * uses to attach and detach repository listeners. fetchCampaign's isSilent flag is passed through
 * to the output.
 */
package com.dorvano.getirartisan.feature.promodetail

import com.dorvano.common.feature.base.deeplink.DeeplinkInteractorInput
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.model.business.ShareButtonBO
import com.dorvano.getirartisan.feature.promodetail.util.PromoDetailExtra

interface ArtisanCampaignInteractorInput : DeeplinkInteractorInput {
    fun trackPromoDetailButtonTap()
    fun onShareButtonClicked(shareButton: ShareButtonBO?, promoId: String?)
    override fun trackScreen(screenName: String?)
    fun openPromoDetail(promoId: String?, campaign: CampaignBO?, promoDetailExtra: PromoDetailExtra?)
    fun fetchCampaign(campaignId: String?, isSilent: Boolean)
    override fun onDestroyed()
}
