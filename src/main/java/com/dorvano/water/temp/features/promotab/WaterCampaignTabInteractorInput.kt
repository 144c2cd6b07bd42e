/*
 * Calls the campaign tab interactor accepts: tab and campaign clicks, loading with an optional
 * preselected tab id, and lifecycle hooks where trackScreen starts listening and onDestroyed stops
 * it.
 */
package com.dorvano.water.temp.features.promotab

import com.dorvano.common.feature.base.BaseInteractorInput
import com.dorvano.commonfeatures.model.business.CampaignBO

interface WaterCampaignTabInteractorInput: BaseInteractorInput {
    fun onTabClicked(clickedTabId: String?)
    fun updateNotificationState()
    fun goToMainScreen()
    fun fetchCampaigns(showProgress: Boolean, selectedTabId: String?)
    override fun trackScreen(screenName: String)
    override fun updateLastActiveTime()
    override fun isRestartTimeoutExceeded(): Boolean
    fun onScreenPaused()
    override fun onDestroyed()
    fun onCampaignClicked(campaign: CampaignBO, position: Int)
}
