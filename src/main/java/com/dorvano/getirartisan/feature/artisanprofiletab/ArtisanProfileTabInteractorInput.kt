/*
 * Declares the operations the profile tab's view layer can call on its interactor, with several
 * members redeclared from BaseInteractorInput. ArtisanProfileTabModule returns an
 * ArtisanProfileTabInteractor under this interface, so callers see only these members.
 */
package com.dorvano.getirartisan.feature.artisanprofiletab

import com.dorvano.common.feature.base.BaseInteractorInput

interface ArtisanProfileTabInteractorInput : BaseInteractorInput {
    val isSocialAuthEnabled: Boolean
    fun navigateBack()
    fun navigateToTab(sourceTabId: Int)
    fun refreshUnratedCount()
    fun setUnseenCount(count: String?)
    fun showAnonymousState()
    fun showLoyaltyBalance()
    fun logout()
    fun openOrderHistory()
    fun openAddresses()
    fun openSupport()
    fun openPageWithAddressCheck(sourcePageId: Int)
    override fun trackScreen(screenName: String)
    fun navigateToPage(sourcePageId: Int)
    override fun updateLastActiveTime()
    fun clearUnseenBadge()
    override fun isRestartTimeoutExceeded(): Boolean
    fun getBasketIconUrl(): String?
    fun trackProfileScreen()
    override fun onDestroyed()
    fun navigateToSettings()
    fun openLogin()
    fun openUrl(url: String?)
    fun refreshProfileView()
    fun openHelpCenter()
}
