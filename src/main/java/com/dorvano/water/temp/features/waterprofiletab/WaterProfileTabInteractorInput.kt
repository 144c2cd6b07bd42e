/*
 * Contract the profile tab calls on its interactor: loading profile, auth state, loyalty balance
 * and phone number, reacting to logout, support and address taps, and forwarding navigation and
 * tracking to the parent.
 */
package com.dorvano.water.temp.features.waterprofiletab

import com.dorvano.common.feature.base.BaseInteractorInput

interface WaterProfileTabInteractorInput : BaseInteractorInput {
    fun refreshAuthState()

    fun loadLoyaltyBalance()

    fun onLogoutClicked()

    fun onSupportClicked()

    fun onAddressClicked(sourcePageId: Int)

    fun selectTab(sourceTabId: Int)

    fun onSessionExpired()

    fun trackSource(source: String)

    fun isSocialLoginEnabled(): Boolean

    fun trackProfileScreen()

    fun loadPhoneNumber()

    fun loadDashboard()

    fun basketIconUrl(): String?

    fun loadProfile()

    fun onCreate()

    fun onBackPressed()

    fun openUrl(url: String?)
}
