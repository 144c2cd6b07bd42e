package com.dorvano.water.temp.features.promodetail

import com.dorvano.common.feature.base.BasePresenterOutput
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.model.business.ShareButtonBO

interface WaterCampaignPresenterOutput : BasePresenterOutput {
    fun hideLoading()
    fun showCampaign(campaign: CampaignBO?)
    fun updateCampaign(bo: CampaignBO?)
    fun shareWithApp(shareButton: ShareButtonBO?)
    fun openAppStore(packageName: String?)
}
