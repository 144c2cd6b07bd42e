/*
 * Screen actions the campaign presenter calls: show or silently refresh a campaign, hide loading,
 * show the share button, and open an app by package.
 */
package com.dorvano.getirartisan.feature.promodetail

import com.dorvano.common.feature.base.BasePresenterOutput
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.model.business.ShareButtonBO

interface ArtisanCampaignPresenterOutput : BasePresenterOutput {
    fun showCampaign(campaign: CampaignBO?)
    fun updateCampaign(campaign: CampaignBO?)
    fun hideLoading()
    fun openApp(packageName: String?)
    fun showShareButton(shareButton: ShareButtonBO?)
}
