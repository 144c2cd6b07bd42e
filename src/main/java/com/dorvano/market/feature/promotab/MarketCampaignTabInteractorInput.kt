/*
 * Declares the calls the promo tab's presenter side can make into its interactor. These cover
 * loading campaigns and page content, tab selection, referral-code sharing, item clicks,
 * walkthrough display and event logging. It extends BaseInteractorInput, so the shared base calls
 * come with it.
 */
package com.dorvano.market.feature.promotab

import com.dorvano.common.feature.base.BaseInteractorInput
import com.dorvano.commonfeatures.model.business.AnnouncementsBO
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.model.business.NotificationsBO
import com.dorvano.core.domain.model.business.PromoWalkthroughResponseModel
import com.dorvano.core.domain.model.business.StarDealsWalkthroughItemResponseModel
import java.util.ArrayList
import java.util.HashMap

interface MarketCampaignTabInteractorInput : BaseInteractorInput {
    fun loadData()
    /**
     * The two next-page arguments default to null, so first-page callers can leave them out.
     */
    fun getCampaigns(
        showProgress: Boolean,
        pageId: Int,
        showReferAFriend: Boolean,
        sort: Boolean,
        isPromoBadgeEnabled: Boolean,
        nextGeneralPromoPage: Int? = null,
        nextPersonalPromoPage: Int? = null
    )
    /**
     * setAdapter tells the receiver whether to set up the list adapter again or reuse the one
     * already there.
     */
    fun loadPageWithAdapter(showProgress: Boolean, pageId: Int, contentType: Int, setAdapter: Boolean)
    fun shareReferralCode(selectedTabId: String?, showReferAFriend: Boolean,
                          referralCode: String,
                          isPromoBadgeEnabled: Boolean, sort: Boolean)
    fun getReferralCode()
    fun onRefresh()
    fun onCampaignClicked(campaign: CampaignBO?, position: Int)
    fun onNotificationClicked(notification: NotificationsBO?,position: Int)
    fun onAnnouncementClicked(announcement: AnnouncementsBO?,position: Int)
    /**
     * Takes the log entries as a map from integer keys to string values.
     */
    fun logEvents(logMap:HashMap<Int, String>)
    fun showPromoWalkthrough(items: ArrayList<PromoWalkthroughResponseModel>)
    fun showStarDeals(items: ArrayList<StarDealsWalkthroughItemResponseModel>)
    fun refresh()
    fun fetchCampaigns(selectedTabId: String?, showReferAFriend: Boolean, sort: Boolean)
    fun fetchContent(showProgress: Boolean, pageId: Int, contentType: Int)
    fun onTabClicked(clickedTabId: String?)
    fun onTabSelected(selectedTabId: String?)
    /**
     * Unlike the other tab methods, the tab id here is non-null and comes with an integer flag.
     */
    fun selectTab(selectedTabId: String,flagValue: Int)
}
