package com.dorvano.getirtaxi.feature.profiletab

import com.dorvano.profileapi.ProfileMenuHandler
import com.dorvano.profileapi.domain.models.MenuItemTypes
import com.dorvano.profileapi.domain.models.MenuSectionData
import com.dorvano.profileapi.domain.models.ProfileConfigs
import com.dorvano.profileapi.domain.models.ProfileMenuBase

/**
 * Taxi-specific menu handler using shared profile menu components
 */
internal object TaxiMenuHandler : ProfileMenuHandler {

    /**
     * Logout must stay at the end: it alone is marked with withLastItem(), so new entries go above
     * it.
     */
    override fun createSubscriptionItems(): ArrayList<ProfileMenuBase> {
        return arrayListOf(
            TaxiMenuItemTypes.MyDonations(),
            MenuItemTypes.MyAddresses(),
            TaxiMenuItemTypes.Preferences(),
            TaxiMenuItemTypes.PrevTrips(),
            MenuItemTypes.PaymentOptions(),
            MenuItemTypes.CommPrefs(),
            MenuItemTypes.LoginSettings(),
            MenuItemTypes.Help(),
            MenuItemTypes.Logout().withLastItem()
        )
    }

    /**
     * Which builder runs depends only on configs.isAnonymous.
     */
    override fun createSections(configs: ProfileConfigs): ArrayList<MenuSectionData> = applyTaxiConfigs(configs)

    /**
     * The flags are set after applyConfigsToSections, so both taxi items end up hidden whatever that call
     * assigned them.
     */
    private fun hideUnavailableItems(configs: ProfileConfigs): ArrayList<MenuSectionData> {
        val sections = applyConfigsToSections(createDefaultSectionList(), configs)
        for (section in sections) {
            for (item in section.items) {
                when (item) {
                    is TaxiMenuItemTypes.Preferences -> item.visible = false
                    is TaxiMenuItemTypes.PrevTrips -> item.visible = false
                }
            }
        }
        return sections
    }

    /**
     * Only PrevTrips is changed here; Preferences keeps whatever visibility the defaults and
     * configs gave it.
     */
    private fun showPrevTrips(configs: ProfileConfigs): ArrayList<MenuSectionData> {
        val sections = applyLoggedOutConfigsToSections(createDefaultSectionList(), configs)
        for (section in sections) {
            for (item in section.items) {
                when (item) {
                    is TaxiMenuItemTypes.PrevTrips -> {
                        // These assignments run after applyLoggedOutConfigsToSections, so the previous-order
                        // icon and count from configs override anything that call set.
                        item.visible = true
                        item.iconUrl = configs.basketIconUrl
                        item.badgeCount = configs.previousOrderCount
                    }
                }
            }
        }
        return sections
    }

    // Anonymous users get preferences and previous trips hidden
    private fun applyTaxiConfigs(configs: ProfileConfigs): ArrayList<MenuSectionData> {
        return if (configs.isAnonymous) {
            hideUnavailableItems(configs)
        } else {
            showPrevTrips(configs)
        }
    }
}
