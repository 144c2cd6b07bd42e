/*
 * Builds the artisan profile tab's menu from a ProfileConfigs snapshot. createSections is the
 * entry point and picks one of two builders by configs.isAnonymous. Each builder starts from
 * createDefaultSectionList, passes it through a config-applying step, and then adjusts the
 * artisan-specific items in place. Anonymous users get favorite shops and previous orders hidden,
 * while others get previous orders shown and filled from configs. createSubscriptionItems
 * separately supplies a fixed, ordered item list.
 */
package com.dorvano.getirartisan.feature.artisanprofiletab

import com.dorvano.profileapi.ProfileMenuHandler
import com.dorvano.profileapi.domain.models.MenuItemTypes
import com.dorvano.profileapi.domain.models.MenuSectionData
import com.dorvano.profileapi.domain.models.ProfileConfigs
import com.dorvano.profileapi.domain.models.ProfileMenuBase

object ArtisanMenuHandler : ProfileMenuHandler {

    /**
     * This is the display order of the main menu items, and Logout is flagged as the final item.
     */
    override fun createSubscriptionItems(): ArrayList<ProfileMenuBase> {
        return arrayListOf<ProfileMenuBase>(
            MenuItemTypes.Subscription(),
            MenuItemTypes.LiveSupport(),
            MenuItemTypes.MyAddresses(),
            ArtisanMenuItemTypes.FavShops(),
            ArtisanMenuItemTypes.PrevOrders(),
            MenuItemTypes.PaymentOptions(),
            MenuItemTypes.InvoiceOptions(),
            MenuItemTypes.CommPrefs(),
            MenuItemTypes.LoginSettings(),
            MenuItemTypes.Help(),
            MenuItemTypes.Logout().markAsLastItem()
        )
    }

    // Anonymous users see neither favorite shops nor previous orders
    private fun buildDefaultMenu(configs: ProfileConfigs): ArrayList<MenuSectionData> {
        val sections = applyConfigsToSections(createDefaultSectionList(), configs)
        // flatMap only gathers references to the section items, so setting visible here changes
        // the items inside the returned sections.
        sections.flatMap { it.items }.forEach { item ->
            if (item is ArtisanMenuItemTypes.FavShops) {
                item.visible = false
            } else if (item is ArtisanMenuItemTypes.PrevOrders) {
                item.visible = false
            }
        }

        return sections
    }

    /**
     * Non-anonymous path: previous orders is shown with the basket icon and order count from
     * configs, and favorite shops is not touched here.
     */
    private fun buildMenuWithPrevOrders(configs: ProfileConfigs): ArrayList<MenuSectionData> {
        val sections = applyLoggedOutConfigsToSections(createDefaultSectionList(), configs)
        sections.flatMap { it.items }.forEach { item ->
            if (item is ArtisanMenuItemTypes.PrevOrders) {
                item.visible = true
                item.iconUrl = configs.basketIconUrl
                item.badgeCount = configs.previousOrderCount
                // Marked as new only when the flag is exactly 0, so 0 gives true and 1 gives
                // false.
                item.isNewFeature = configs.isNewPreviousOrdersEnabled == 0
            }
        }

        return sections
    }

    private fun buildMenuForConfigs(configs: ProfileConfigs): ArrayList<MenuSectionData> {
        return if (configs.isAnonymous) buildDefaultMenu(configs)
        else buildMenuWithPrevOrders(configs)
    }

     override fun createSections(configs: ProfileConfigs): ArrayList<MenuSectionData> {
         return buildMenuForConfigs(configs)
     }
}
