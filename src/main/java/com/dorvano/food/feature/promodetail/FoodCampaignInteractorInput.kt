/*
 * Declares what the campaign detail screen may ask of its interactor: screen tracking, loading a
 * campaign detail with a source and silent flag, button tap tracking and share handling.
 */
package com.dorvano.food.feature.promodetail

import com.dorvano.common.feature.base.deeplink.DeeplinkInteractorInput
import com.dorvano.commonfeatures.model.business.ShareButtonBO

interface FoodCampaignInteractorInput : DeeplinkInteractorInput {

    override fun trackScreen(screenName: String?)

    fun loadCampaignDetails(campaignId: String?, source: String?, isSilent: Boolean)

    fun trackPromoDetailButtonTap()

    fun handleShareButtonClick(shareButton: ShareButtonBO?, promoId: String?)
}
