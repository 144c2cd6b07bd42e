/*
 * Declares the calls the profile tab's view side makes into its interactor. It extends
 * `BaseInteractorInput` and redeclares `trackScreen`, `updateLastActiveTime`,
 * `isRestartTimeoutExceeded` and `onDestroyed` from it.
 */
package com.dorvano.market.feature.profiletab

import com.dorvano.common.feature.base.BaseInteractorInput

interface MarketProfileTabInteractorInput : BaseInteractorInput {
    fun isSocialLoginEnabled(): Boolean
    fun goBack()
    fun openTab(sourceTabId: Int)
    fun updateClientState()
    fun showLoyaltyBalance()
    fun logout()
    fun openMainScreen()
    fun openSubscription()
    fun openSupport()
    fun startCheckout(sourcePageId: Int)
    override fun trackScreen(screenName: String)
    fun openPage(sourcePageId: Int)
    override fun updateLastActiveTime()
    override fun isRestartTimeoutExceeded(): Boolean
    fun closeScreen()
    /**
     * Declared nullable, while `MarketProfileTabInteractor` returns an empty string instead of
     * null.
     */
    fun getBasketIconUrl(): String?
    fun trackScreenView()
    fun openMainMenu()
    fun openLocationPicker()
    fun refreshMainScreen()
    fun openSearch()
    fun openUrl(url: String?)
    fun refreshProfileView()
    override fun onDestroyed()
}
