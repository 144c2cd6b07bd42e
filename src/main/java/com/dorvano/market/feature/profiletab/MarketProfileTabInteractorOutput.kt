/*
 * Declares the callbacks through which the interactor pushes profile state, such as client data,
 * balance, locale, version and banners, to the view layer. It extends the base tab output and
 * redeclares `showLoading`.
 */
package com.dorvano.market.feature.profiletab

import com.dorvano.market.feature.main.tabbase.MarketBaseTabInteractorOutput
import com.dorvano.profileapi.domain.models.ClientData

interface MarketProfileTabInteractorOutput : MarketBaseTabInteractorOutput {
    fun showContent()
    fun showClientData(clientData: ClientData?, gsmNumber: String?)
    fun showLoyaltyBalanceText(balanceText: String)
    fun setClientAnonymousState(isAnonymousClient: Boolean, selectedService: Int)
    fun showAppVersion(version: String?)
    fun showLocale(language: String?, currentCountry: String?)
    /**
     * The interactor passes its social-login flag as the second argument.
     */
    fun showServiceBanner(currentDomain: Int, isSubscriber: Boolean)
    override fun showLoading()
    fun showFinanceRedirection(title: String?, description: String?)
}
