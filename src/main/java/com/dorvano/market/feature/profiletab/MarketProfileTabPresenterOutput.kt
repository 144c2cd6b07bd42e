/*
 * Declares the view operations that the profile-tab presenter calls, one for each kind of profile
 * data. The presenter holds implementers only weakly, so a collected view simply receives nothing.
 */
package com.dorvano.market.feature.profiletab

import com.dorvano.profileapi.domain.models.ClientData

interface MarketProfileTabPresenterOutput {
    fun showTitleAndDescription(title: String?, description: String?)
    fun showDomain(currentDomain: Int, isSubscriber: Boolean)
    fun showSelectedService(selectedService: Int)
    fun showVersion(versionText: String?)
    fun refreshView()
    fun showClientData(clientBO: ClientData?, gsmNumber: String?)
    fun showBalance(balanceText: String)
    fun showAnonymousService(selectedService: Int)
    fun showLanguage(languageText: String?)
}
