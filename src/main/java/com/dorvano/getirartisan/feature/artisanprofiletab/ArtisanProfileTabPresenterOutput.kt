/*
 * Callbacks that the profile-tab presenter makes on its view. The presenter holds the implementer
 * only through a WeakReference.
 */
package com.dorvano.getirartisan.feature.artisanprofiletab

import com.dorvano.profileapi.domain.models.ClientData

interface ArtisanProfileTabPresenterOutput {

    /**
     * Called when the presenter hides its loading state.
     */
    fun onRefresh()
    fun showClientInfo(client: ClientData?, gsmNumber: String)
    fun showBalance(balanceText: String)
    fun showCount(count: String?)
    /**
     * For each menu update, only this method or showClientService is called.
     */
    fun showAnonymousService(selectedService: Int)
    fun showClientService(selectedService: Int)
    fun showVersion(versionText: String?)
    fun showLanguage(languageText: String?)
    fun showDomain(currentDomain: Int, isSubscriber: Boolean)
}
