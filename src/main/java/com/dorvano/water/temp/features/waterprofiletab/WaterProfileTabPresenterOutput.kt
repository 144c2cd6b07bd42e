/*
 * Operations the profile tab view implements for its presenter, which chooses between the
 * anonymous and logged-in views and passes an already localized language name.
 */
package com.dorvano.water.temp.features.waterprofiletab

import com.dorvano.profileapi.domain.models.ClientData

interface WaterProfileTabPresenterOutput {
    fun showAnonymousView(selectedService: Int)

    fun showLoggedInView(selectedService: Int)

    fun showClientInfo(client: ClientData?, gsmNumber: String?)

    fun showPhoneNumber(count: String?)

    fun showLoyaltyBalance(balanceText: String)

    fun showLanguage(languageText: String?)

    fun showAppVersion(versionText: String?)

    fun onProfileLoaded()
}
