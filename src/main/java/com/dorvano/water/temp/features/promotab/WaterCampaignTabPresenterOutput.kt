/*
 * View-side methods the campaign tab presenter calls. setNotificationBannerVisible receives the
 * inverse of the notifications-allowed flag.
 */
package com.dorvano.water.temp.features.promotab

interface WaterCampaignTabPresenterOutput {
    fun showPromos(list: java.util.ArrayList<Any>)
    fun hideProgress()
    fun showTabs(tabIds: ArrayList<String>?, tabTitles: ArrayList<String>?, selectedTabId: String?)
    fun setNotificationBannerVisible(isVisible: Boolean)
}
