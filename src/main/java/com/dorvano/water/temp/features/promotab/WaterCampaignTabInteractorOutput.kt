/*
 * Callbacks the campaign tab interactor uses to push tab lists, a tab's items and notification
 * permission to the presenter.
 */
package com.dorvano.water.temp.features.promotab

import com.dorvano.water.temp.features.main.tabbase.WaterBaseTabInteractorOutput

interface WaterCampaignTabInteractorOutput : WaterBaseTabInteractorOutput {
    fun showTabs(tabIds: ArrayList<String>?, tabTitles: ArrayList<String>?, selectedTabId: String?)
    fun showPromos(list: ArrayList<Any>)
    fun setNotificationsAllowed(isAllowed: Boolean)
}
