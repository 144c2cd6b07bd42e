/*
 * Callbacks the profile tab interactor uses to push results out: client details with a formatted
 * number, loyalty balance, anonymous or logged-in state, phone number, language, app version and a
 * loaded signal.
 */
package com.dorvano.water.temp.features.waterprofiletab

import com.dorvano.profileapi.domain.models.ClientData
import com.dorvano.water.temp.features.main.tabbase.WaterBaseTabInteractorOutput

interface WaterProfileTabInteractorOutput : WaterBaseTabInteractorOutput {
    fun showClientInfo(client: ClientData?, gsmNumber: String?)

    fun showLoyaltyBalance(balanceText: String)

    fun showAuthState(isAnonymousClient: Boolean, selectedService: Int)

    fun showPhoneNumber(count: String?)

    fun showLanguage(language: String?, currentCountry: String?)

    fun showAppVersion(version: String?)

    fun onProfileLoaded()
}
