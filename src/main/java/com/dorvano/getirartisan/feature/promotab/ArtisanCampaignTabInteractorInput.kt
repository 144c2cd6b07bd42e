/*
 * Declares the calls the campaign tab's interactor accepts: choosing tabs and categories, loading,
 * reloading and showing campaigns, handling deeplinks, and the lifecycle and tracking hooks
 * redeclared from BaseInteractorInput.
 */
package com.dorvano.getirartisan.feature.promotab

import com.dorvano.common.feature.base.BaseInteractorInput
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO

interface ArtisanCampaignTabInteractorInput : BaseInteractorInput {
    fun tabClicked(clickedTabId: String?)
    fun loadCampaigns()
    fun getSelectedTabId(): String?
    fun selectTab(tabId: String?)
    fun showTab(selectedTabId: String?)
    fun reload()
    fun onPageLoaded()
    fun hideLoading()
    /**
     * Calls that omit isUserInterrupt pass true.
     */
    fun categoryClicked(clickedCategoryId: String?, isUserInterrupt: Boolean = true)
    fun loadTab(showProgress: Boolean, selectedTabId: String?)
    override fun trackScreen(s: String)
    override fun updateLastActiveTime()
    override fun isRestartTimeoutExceeded(): Boolean
    /**
     * The action is nullable, so implementations must cope with a null deeplink.
     */
    fun handleDeeplink(deeplinkAction: DeeplinkActionBO?)
    fun showError()
    override fun onDestroyed()
    fun getCategoryId(): String?
    fun getCategoryPosition(id: String): Int?
    fun showCampaign(campaign: CampaignBO?)
}
