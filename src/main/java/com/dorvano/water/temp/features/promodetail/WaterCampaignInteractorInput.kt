package com.dorvano.water.temp.features.promodetail

import com.dorvano.common.feature.base.deeplink.DeeplinkInteractorInput
import com.dorvano.commonfeatures.model.business.ShareButtonBO

interface WaterCampaignInteractorInput : DeeplinkInteractorInput {
    fun trackPromoDetailButtonTap()
    fun shareCampaign(shareButton: ShareButtonBO, campaignId: String?)
    fun fetchCampaignDetails(
        campaignId: String?,
        source: String?,
        isSilent: Boolean,
        fromPromoSelection: Boolean,
        position: Int
    )
}
